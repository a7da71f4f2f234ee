// Stand-in for Firebase auth's base of the auth operations (the akm subclasses): the fields they
// use, and the callbacks (b) that the auth service answers through. An answer of the operation's
// response type keeps its data and calls b(); a failure ends the operation with its status.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzbq;

abstract class akm<ResultT, CallbackT> {

    /** The response type the operation waits for: 1 tokens, 2 tokens and user, 3 providers, 4 code info, 5 to 9 the others. */
    final int a;
    /** The callbacks handed to the service. */
    final zzdvh b = new Callbacks();
    /** The app the operation runs for. */
    Context c;
    /** The signed-in user. */
    com.google.firebase.auth.FirebaseUser d;
    /** The auth service. */
    zzdvj e;
    /** Who gets the user's new tokens. */
    CallbackT f;
    /** Who is told of a failure. */
    ErrorListener g;
    /** Who is told of the end. */
    akl<ResultT> h;
    /** Who handles a failure that hands back a phone credential. */
    ako k;
    zzdwg l;
    zzdwe m;
    zzdwc n;
    zzdwm o;
    /** The phone credential handed back with a failure. */
    com.google.firebase.auth.PhoneAuthCredential r;
    /** Whether the operation still waits for its answer. */
    boolean s = true;

    akm(int responseType) {
        this.a = responseType;
    }

    /** Sends the request to the service. */
    abstract void a() throws RemoteException;

    /** Handles the service's answer. */
    abstract void b();

    /** Ends the operation with its result. */
    final void b(ResultT result) {
        this.s = false;
        this.h.a(result, null);
    }

    /** Ends the operation with a failure. */
    final void a(Status status) {
        this.s = false;
        this.h.a(null, status);
    }

    interface ErrorListener {
        void onError(Status status);
    }

    private void expect(int type) {
        zzbq.zza(a == type, "Unexpected response type: " + a);
    }

    private final class Callbacks extends zzdvi {

        @Override
        public void zzb(zzdwg tokens) {
            expect(1);
            l = tokens;
            b();
        }

        @Override
        public void zza(zzdwg tokens, zzdwe user) {
            expect(2);
            l = tokens;
            m = user;
            b();
        }

        @Override
        public void zza(zzdwc providers) {
            expect(3);
            n = providers;
            b();
        }

        @Override
        public void zza(zzdwm codeInfo) {
            expect(4);
            o = codeInfo;
            b();
        }

        @Override
        public void onFailure(Status status) {
            if (g != null) {
                g.onError(status);
            }
            a(status);
        }

        @Override
        public void zzbpv() {
            expect(5);
            b();
        }

        @Override
        public void zzbpw() {
            expect(6);
            b();
        }

        @Override
        public void zzog(String value) {
            expect(7);
            b();
        }

        @Override
        public void zzoh(String verificationId) {
            expect(8);
            b();
        }

        @Override
        public void onVerificationCompleted(com.google.firebase.auth.PhoneAuthCredential credential) {
            expect(8);
            b();
        }

        @Override
        public void zzoi(String verificationId) {
            expect(8);
            b();
        }

        @Override
        public void zza(Status status, com.google.firebase.auth.PhoneAuthCredential credential) throws RemoteException {
            if (k != null) {
                k.a(status, credential);
            } else {
                r = credential;
                onFailure(status);
            }
        }

        @Override
        public void zzbpx() {
            expect(9);
            b();
        }
    }
}
