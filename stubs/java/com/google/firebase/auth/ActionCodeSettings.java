// Stand-in for Firebase auth's action code settings sent with an email.
package com.google.firebase.auth;

public class ActionCodeSettings {
}
