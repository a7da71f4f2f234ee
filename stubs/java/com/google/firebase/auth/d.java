// Stand-in for Firebase auth's email credential: the email and the password.
package com.google.firebase.auth;

public class d extends c_2 {

    private final String email;
    private final String password;

    public d(String email, String password) {
        super("password");
        this.email = email;
        this.password = password;
    }

    /** The email. */
    public String b() {
        return email;
    }

    /** The password. */
    public String c() {
        return password;
    }
}
