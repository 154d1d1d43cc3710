package com.branebex.smartcare.activities;

import static org.junit.Assert.assertEquals;

import com.branebex.smartcare.AppTestBase;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    @Test
    public void withoutUpdateAndSignedOutOpensLogin() {
        BranebexSplashActivity splash = startApp();
        follow(splash, LoginActivity.class);
        assertEquals("GET", server.lastRequest("locations").method);
    }

    @Test
    public void passwordSignInOpensHome() {
        signIn();
    }
}
