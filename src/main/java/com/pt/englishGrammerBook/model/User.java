/*
 * Holds the signed-in user's login flag, name, email, profile picture and auth token in static
 * fields. Every caller in the process therefore reads and writes one shared copy through the
 * static getters and setters. Nothing here saves the values: they last only as long as the
 * process, and they start as false and null.
 */
package com.pt.englishGrammerBook.model;

/**
 * The signed-in user, kept as static state for the running app; SplashActivity fills it from the
 * stored preferences.
 */
public class User {

    private static boolean isLogin;
    private static String name;
    private static String email;
    private static String profilePic;
    private static String authToken;

    public static boolean isLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean isLogin) {
        User.isLogin = isLogin;
    }

    public static String getName() {
        return name;
    }

    public static void setName(String name) {
        User.name = name;
    }

    public static String getEmail() {
        return email;
    }

    public static void setEmail(String email) {
        User.email = email;
    }

    public static String getProfilePic() {
        return profilePic;
    }

    public static void setProfilePic(String profilePic) {
        User.profilePic = profilePic;
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static void setAuthToken(String authToken) {
        User.authToken = authToken;
    }
}
