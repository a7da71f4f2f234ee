// Stand-in for Firebase auth's request to change a user's profile.
package com.google.firebase.auth;

public class UserProfileChangeRequest {
}
