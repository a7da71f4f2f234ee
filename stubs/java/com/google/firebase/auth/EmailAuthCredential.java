// Stand-in for Firebase auth's email credential: the email and the password.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {

    private final String email;
    private final String password;

    public EmailAuthCredential(String email, String password) {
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
