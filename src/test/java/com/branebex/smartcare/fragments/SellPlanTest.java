package com.branebex.smartcare.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.kits.NamedValue;

public class SellPlanTest extends AppTestBase {

    private HomeActivity home;
    private SellWarranty sell;

    private Fragment step(String tag) {
        Fragment f = sell.getChildFragmentManager().findFragmentByTag(tag);
        return f != null && f.isResumed() ? f : null;
    }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private void tap(Fragment f, int id) { tap(f.getView().findViewById(id)); }

    private void tap(View v) { v.performClick(); idle(); }

    /** Text of the snackbar shown on the screen, or null. */
    private String snack() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        View v = findSnack(home.getWindow().getDecorView());
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static View findSnack(View v) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findSnack(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    private void type(Fragment f, int id, String text) { ((EditText) f.getView().findViewById(id)).setText(text); idle(); }

    private void choose(Fragment f, int spinnerId, String name) {
        Spinner s = f.getView().findViewById(spinnerId);
        waitUntil(name + " in spinner", () -> {
            for (int i = 0; i < s.getCount(); i++)
                if (((NamedValue) s.getItemAtPosition(i)).getName().equals(name)) { s.setSelection(i); return true; }
            return false;
        });
        idle();
    }

    /** Picks a row of the listing bottom sheet the fragment opened. */
    private void pick(Fragment f, String name) {
        final RecyclerView[] rc = new RecyclerView[1];
        waitUntil("sheet with " + name, () -> {
            Fragment d = f.getChildFragmentManager().findFragmentByTag("ListingBottomSheetDialog");
            if (d == null || d.getView() == null) return false;
            rc[0] = d.getView().findViewById(R.id.items_rc);
            rc[0].measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rc[0].layout(0, 0, 1000, 4000);
            return rc[0].getChildCount() > 0;
        });
        for (int i = 0; i < rc[0].getChildCount(); i++) {
            View row = rc[0].getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_name)).getText().toString().equals(name)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void probe() {
        home = signIn();
        waitUntil("sell tab", () -> fragment(home, "FRAGMENT_3") != null && fragment(home, "FRAGMENT_3").isResumed());
        sell = (SellWarranty) fragment(home, "FRAGMENT_3");
        waitUntil("step 1", () -> step("1") != null);
        Fragment p = step("1");
        waitUntil("promoters", () -> server.lastRequest("zopperassure/promoters") != null && p.getChildFragmentManager().findFragmentByTag("RigidLoadingDialog") == null);
        tap(p, R.id.root_promoterid);
        pick(p, "PR-202 Meena Das");
        choose(p, R.id.product_category_spinner, "Air Conditioner");
        choose(p, R.id.subproduct_category_spinner, "Split AC");
        tap(p, R.id.model_name_ll);
        pick(p, "GIC 12 TTC3 Split");
        type(p, R.id.price, "29990");
        type(p, R.id.product_code, "GIC12TTC3");
        choose(p, R.id.brand_duration, "2 Years");
        choose(p, R.id.warranty_type, "2 Year");
        waitUntil("premium", () -> server.lastRequest("careplan/premium") != null);
        try { Thread.sleep(500); } catch (InterruptedException e) { }
        idle();
        tap(p, R.id.date_chooser_image);
        DatePickerDialog dp = (DatePickerDialog) ((DialogFragment) p.getChildFragmentManager().findFragmentByTag("DatePickerFragment")).getDialog();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, -3);
        dp.updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
        dp.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        tap(p, R.id.serial_barcode_image);
        System.out.println("PERM " + java.util.Arrays.toString(shadowOf(home).getLastRequestedPermission() == null ? null : shadowOf(home).getLastRequestedPermission().requestedPermissions));
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
        tap(p, R.id.serial_barcode_image);
        Intent scan = shadowOf(home).getNextStartedActivity();
        System.out.println("SCAN " + scan);
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "GD12TTC3X0042").putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
        idle();
        type(p, R.id.invoice_no, "INV-2042");
        tap(p, R.id.save_next);
        System.out.println("SNACK1 " + snack());
        tap(p, R.id.upload_images);
        tap(p.getChildFragmentManager().findFragmentByTag("SelectImageFromCameraOrGallery").getView().findViewById(R.id.btn_capture_image));
        Intent cam = shadowOf(home).getNextStartedActivity();
        System.out.println("CAM " + cam);
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "com.example.camera";
        ri.activityInfo.name = "com.example.camera.Capture";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), ri);
        Activity camera = launch(com.ixnovio.captureimage.CameraImageActivity.class, cam);
        Intent capture = shadowOf(camera).getNextStartedActivity();
        System.out.println("CAPTURE " + capture + " " + capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
        android.net.Uri out = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream os = new java.io.FileOutputStream(new java.io.File(camera.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment()))) {
            os.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        } catch (java.io.IOException e) { throw new AssertionError(e); }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        System.out.println("CAMRES " + shadowOf(camera).getResultCode() + " " + shadowOf(camera).getResultIntent() + " fin=" + camera.isFinishing());
        shadowOf(home).receiveResult(cam, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitUntil("upload", () -> { return server.lastRequest("homeassure/media") != null && p.getView().findViewById(R.id.uploaded_image).getVisibility() == View.VISIBLE; });
        try { Thread.sleep(500); } catch (InterruptedException e) { }
        idle();
        stubserver.Recorded up = server.lastRequest("homeassure/media");
        System.out.println("UP " + up + " " + up.header("Authorization") + " parts=" + up.parts().size() + " " + up.parts().get(0).name + " " + up.parts().get(0).fileName + " " + up.parts().get(0).content.length);
        System.out.println("SNACK2 " + snack() + " uploaded=" + p.getView().findViewById(R.id.uploaded_image).getVisibility() + " loading=" + p.getView().findViewById(R.id.loading_parent).getVisibility());
        tap(p, R.id.save_next);
        System.out.println("SNACK3 " + snack());
        waitUntil("step 2", () -> step("2") != null);
        Fragment cu = step("2");
        dump(cu.getView(), "");
        tap(cu, R.id.save_next);
        System.out.println("SNACK4 " + snack());
        type(cu, R.id.customer_name, "Nisha Kapoor");
        type(cu, R.id.contact, "9845012345");
        type(cu, R.id.address, "18 Brigade Road");
        type(cu, R.id.email, "nisha.kapoor@example.com");
        tap(cu, R.id.state_ll);
        pick(cu, "Karnataka");
        tap(cu, R.id.city_ll);
        pick(cu, "Bengaluru");
        tap(cu, R.id.pin_ll);
        pick(cu, "560034");
        dump(cu.getView(), "");
        tap(cu, R.id.save_next);
        System.out.println("SNACK5 " + snack());
        waitUntil("step 3", () -> step("3") != null);
        Fragment pay = step("3");
        waitUntil("wallet", () -> server.lastRequest("wallet/wallets") != null);
        try { Thread.sleep(500); } catch (InterruptedException e) { }
        idle();
        dump(pay.getView(), "");
        tap(pay, R.id.proceed_to_pay_tv);
        waitUntil("link", () -> server.lastRequest("careplan/pay/cart") != null);
        try { Thread.sleep(500); } catch (InterruptedException e) { }
        idle();
        System.out.println("KIT " + server.lastRequest("careplan/kit").bodyText() + " " + server.lastRequest("careplan/kit").header("Authorization"));
        System.out.println("PAYCART " + server.lastRequest("careplan/pay/cart").bodyText() + " " + server.lastPaymentLink());
        dump(pay.getView(), "");
        for (Fragment f : pay.getChildFragmentManager().getFragments()) System.out.println("CHILD " + f);
        for (stubserver.Recorded r : server.requests()) System.out.println("REQ " + r + " auth=" + r.header("Authorization"));

        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
