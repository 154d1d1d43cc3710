/*
 * Performs the account calls for the login screen and keeps state shared between them. Both login
 * methods start the credential call on the IO scheduler, wait for it, and store the reply and its
 * server message in fields. When the reply has user data, they return a Single that fetches the
 * business roles with the reply's auth token and writes the matching role name into the stored
 * reply. requestOtp only records the server message, which getMessage exposes after a result or
 * error arrives.
 */
package login;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.Role;
import com.branebex.smartcare.pojos.UserDetail;

import app.api.AccountApi;

import io.reactivex.functions.Function;

import io.reactivex.Single;

import io.reactivex.SingleSource;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Wraps the AccountApi login calls. It records the last server message for the presenter and keeps
 * the last login response for the role step.
 */
public class LoginDataSource {

    private AccountApi service;
    /**
     * Reset to null when each login starts but not by requestOtp, so it can still hold an earlier
     * message until the OTP reply arrives.
     */
    private String message;
    /**
     * The role step reads this field when it runs, rather than a value passed down the chain, and
     * sets the role on this object.
     */
    private NetworkResponse<UserDetail> userResponse;

    public LoginDataSource(AccountApi service) {
        this.service = service;
    }

    /**
     * The login wait happens here, at call time. The role lookup inside the returned Single runs
     * only when that Single is subscribed, on whatever scheduler the subscriber chooses.
     */
    public Single<NetworkResponse<UserDetail>> loginWithRoles(String phone, String otp, String mobileType) {
        // Subscribed on the IO scheduler but awaited through Future.get below, so this method
        // blocks its caller until the login call finishes. A message left by an earlier call
        // must not stand for a failure of this one.
        message = null;
        // toFuture subscribes at once, so the request goes out here. The server message is
        // recorded whether or not login succeeded.
        final Future<NetworkResponse<UserDetail>> loginResponse = service.loginWithOtp(phone, otp)
                .flatMap(new Function<NetworkResponse<UserDetail>, SingleSource<NetworkResponse<UserDetail>>>() {
                    @Override
                    public SingleSource<NetworkResponse<UserDetail>> apply(NetworkResponse<UserDetail> userResponse) {

                        if (userResponse == null)
                            message = "Login failed details failed, User details not found.";
                        else
                            message = userResponse.getMessage();

                        // Stored so the role step can use the response without it being
                        // passed along.
                        LoginDataSource.this.userResponse = userResponse;
                        return Single.just(userResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .toFuture();

        try {
            // Blocks for the login result, then resolves the user's role name from the business roles
            if (loginResponse.get().getData() != null) {
                // Calling get() again on a completed Future returns the same reply, so no second
                // request is sent.
                return Single.just(loginResponse.get())
                        .flatMap(new Function<NetworkResponse<UserDetail>, SingleSource<NetworkResponse<HashMap<String, Role.TempRoleItem>>>>() {
                            @Override
                            public SingleSource<NetworkResponse<HashMap<String, Role.TempRoleItem>>> apply(NetworkResponse<UserDetail> userResponse) {
                                // The roles endpoint is authorised with the login reply's token,
                                // sent as "Token " followed by the token.
                                return service.getBusinessRoles("Token " + userResponse.getData().getAuthtoken());
                            }
                        })
                        .flatMap(new Function<NetworkResponse<HashMap<String, Role.TempRoleItem>>, SingleSource<NetworkResponse<UserDetail>>>() {
                            @Override
                            public SingleSource<NetworkResponse<UserDetail>> apply(NetworkResponse<HashMap<String, Role.TempRoleItem>> responseMap) {
                                if (responseMap == null || responseMap.getData() == null) {
                                    message = "Login failed, getting roles data failed";
                                }

                                // The roles map has string keys, so the numeric business role is
                                // concatenated to text: a business role of 3 looks up key "3".
                                Role.TempRoleItem roleItem = responseMap.getData().get("" + userResponse.getData().getBusinessrole());
                                // On a match the role name goes into the stored reply's user data,
                                // the same object emitted below. With no match only the message
                                // changes, and the reply is still emitted.
                                if (roleItem != null) {
                                    String role = roleItem.getName();
                                    userResponse.getData().setUserRole(role);
                                }
                                else {
                                    message = "Login failed, assigned role is not specified";
                                }

                                return Single.just(userResponse);
                            }
                        });
            } else
                return Single.just(loginResponse.get());

        } catch (ExecutionException e) {
            // A failed login call arrives wrapped in ExecutionException. Returning Single.error
            // sends it to the subscriber's error path, where the recorded message is shown if
            // there is one.
            e.printStackTrace();
            return Single.error(e);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return Single.error(e);
        }
    }

    /**
     * Same flow as loginWithRoles, with email and password. Any other exception raised while
     * waiting or building the chain also becomes an error Single.
     */
    public Single<NetworkResponse<UserDetail>> login(String mail, String password) {
        message = null;
        final Future<NetworkResponse<UserDetail>> loginResponse = service.loginWithPassword(mail, password)
                .flatMap(new Function<NetworkResponse<UserDetail>, SingleSource<NetworkResponse<UserDetail>>>() {
                    @Override
                    public SingleSource<NetworkResponse<UserDetail>> apply(NetworkResponse<UserDetail> userResponse) {

                        if (userResponse == null)
                            message = "Login failed details failed, User details not found.";
                        else
                            message = userResponse.getMessage();

                        LoginDataSource.this.userResponse = userResponse;
                        return Single.just(userResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .toFuture();
        try {
            // Blocks for the login result, then resolves the user's role name from the business roles
            if (loginResponse.get().getData() != null) {
                return Single.just(loginResponse.get())
                        .flatMap(new Function<NetworkResponse<UserDetail>, SingleSource<NetworkResponse<HashMap<String, Role.TempRoleItem>>>>() {
                            @Override
                            public SingleSource<NetworkResponse<HashMap<String, Role.TempRoleItem>>> apply(NetworkResponse<UserDetail> userResponse) {
                                return service.getBusinessRoles("Token " + userResponse.getData().getAuthtoken());
                            }
                        })
                        .flatMap(new Function<NetworkResponse<HashMap<String, Role.TempRoleItem>>, SingleSource<NetworkResponse<UserDetail>>>() {
                            @Override
                            public SingleSource<NetworkResponse<UserDetail>> apply(NetworkResponse<HashMap<String, Role.TempRoleItem>> responseMap) {
                                if (responseMap == null || responseMap.getData() == null) {
                                    message = "Login failed, getting roles data failed";
                                }

                                Role.TempRoleItem roleItem = responseMap.getData().get("" + userResponse.getData().getBusinessrole());
                                if (roleItem != null) {
                                    String role = roleItem.getName();
                                    userResponse.getData().setUserRole(role);
                                }
                                else {
                                    message = "Login failed, assigned role is not specified";
                                }

                                return Single.just(userResponse);
                            }
                        });
            } else
                return Single.just(loginResponse.get());

        } catch (ExecutionException e) {
            e.printStackTrace();
            return Single.error(e);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return Single.error(e);
        } catch (Exception e) {
            e.printStackTrace();
            return Single.error(e);
        }
    }

    /**
     * Unlike the login methods, this does not wait. The OTP request goes out only when the
     * returned Single is subscribed, and the message is recorded when the reply arrives.
     */
    public Single<NetworkResponseWithoutData> requestOtp(String username) {
        return service.sendOtp(username, "2")
                .flatMap(new Function<NetworkResponseWithoutData, SingleSource<? extends NetworkResponseWithoutData>>() {
                    @Override
                    public SingleSource<? extends NetworkResponseWithoutData> apply(NetworkResponseWithoutData userDetailNetworkResponse) {

                        if (userDetailNetworkResponse == null)
                            message = "Can't send OTP.";
                        else
                            message = userDetailNetworkResponse.getMessage();
                        return Single.just(userDetailNetworkResponse);
                    }
                });
    }

    /**
     * Returns null while a login is waiting and before its reply has been recorded.
     */
    public String getMessage() {
        return message;
    }
}
