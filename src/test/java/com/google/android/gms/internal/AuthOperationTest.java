/*
 * Drives auth operations through ajn against a proxy auth service, then checks the requests the
 * proxy saw and how each task ended. run gives an operation the Robolectric application, a fixed
 * User and a lambda that appends "accessToken uid" to kept. It then passes ajn a zzdve yielding
 * the proxy and a new Source. Each Answer decides which zzdvh callback the proxy calls back with.
 * The last test skips ajn and feeds raw parcels to an operation's b cast to zzdvi.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthOperationTest {

    /** Keeps how the task ended. */
    static class Source<T> extends TaskCompletionSource<T> {
        /**
         * Both stay null until the matching setter runs, so a null exception means the task was
         * never failed.
         */
        T result;
        Exception exception;

        @Override
        public void setResult(T result) {
            // super runs first, so a second completion throws there before the field is
            // overwritten, and the real task ends the same way as the recorded fields.
            super.setResult(result);
            this.result = result;
        }

        @Override
        public void setException(Exception exception) {
            super.setException(exception);
            this.exception = exception;
        }
    }

    /** An auth service that answers every request through the callbacks with the given answer. */
    interface Answer {
        void answer(String method, Object[] args, zzdvh callbacks) throws RemoteException;
    }

    /**
     * Every method call on the returned zzdvj is recorded as its name followed by every argument
     * but the last. The call is then handed to the answer, with that last argument cast to the
     * callbacks. For example, zzc(x, y, cb) is recorded as "zzc x y".
     */
    static zzdvj service(final List<String> requests, final Answer answer) {
        return (zzdvj) Proxy.newProxyInstance(zzdvj.class.getClassLoader(), new Class<?>[]{zzdvj.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
                        StringBuilder request = new StringBuilder(method.getName());
                        for (int i = 0; i < args.length - 1; i++) {
                            request.append(' ').append(args[i]);
                        }
                        requests.add(request.toString());
                        answer.answer(method.getName(), args, (zzdvh) args[args.length - 1]);
                        // The proxy always returns null, so it only fits methods that return void
                        // or an object.
                        return null;
                    }
                });
    }

    /**
     * Fixed values the tests expect: "uid-1" when the answer carries no user of its own, and
     * "token-of-uid-1" in the request akc sends.
     */
    static class User extends com.google.firebase.auth.FirebaseUser {
        public String getUid() { return "uid-1"; }
        public boolean isAnonymous() { return false; }
        public String zzbpo() { return "token-of-uid-1"; }
    }

    private final List<String> requests = new ArrayList<>();
    /**
     * Filled by the lambda run assigns to each operation, one "accessToken uid" line per call;
     * like requests, it is shared by every run within a test.
     */
    private final List<String> kept = new ArrayList<>();

    private <R> Source<R> run(akm<R, zzdwu> operation, Answer answer) throws RemoteException {
        operation.c = RuntimeEnvironment.getApplication();
        operation.d = new User();
        operation.f = (tokens, user) -> kept.add(tokens.getAccessToken() + " " + user.getUid());
        // Each run gets its own Source, but requests and kept accumulate across runs, so later
        // assertions index into them by the order of the runs.
        Source<R> source = new Source<>();
        final zzdvj service = service(requests, answer);
        new ajn<>(operation, "operation").a((zzdve) () -> service, source);
        return source;
    }

    @Test
    public void aSignInSendsItsRequestAndCompletesWithTheUser() throws Exception {
        // The answer succeeds with access token "access" and uid "uid-9". The request holds the
        // two constructor arguments after the method name. kept shows the answer's uid rather than
        // the test user's, and the result is a zzdwy.
        Source<Object> source = run(new ajg("me@example.org", "secret"),
                (method, args, callbacks) -> callbacks.zza(new zzdwg("refresh", "access"), new zzdwe("uid-9")));
        assertEquals("[zzc me@example.org secret]", requests.toString());
        assertTrue(source.result instanceof zzdwy);
        assertEquals("[access uid-9]", kept.toString());
        assertNull(source.exception);
    }

    /** The credential's fields, as it writes them to a parcel. */
    private static byte[] fields(com.google.firebase.auth.PhoneAuthCredential credential) {
        Parcel parcel = Parcel.obtain();
        credential.writeToParcel(parcel, 0);
        // marshall returns the parcel's raw bytes, so two credentials that write the same fields
        // give equal arrays even when they are different objects.
        return parcel.marshall();
    }

    @Test
    public void aFailureCompletesTheTaskWithTheError() throws Exception {
        // A plain failure with status 17011 must reach the task as a zzdvg.AuthException carrying
        // that same status, with no result set.
        Source<Object> failed = run(new aji("me@example.org"), (method, args, callbacks) -> callbacks.onFailure(new Status(17011)));
        assertEquals("Status{statusCode=17011}", ((zzdvg.AuthException) failed.exception).status.toString());
        assertNull(failed.result);

        com.google.firebase.auth.PhoneAuthCredential credential = new com.google.firebase.auth.PhoneAuthCredential("verification", "123456", true);
        // Here the answer carries a credential along with status 17025. The exception's credential
        // must write exactly the same bytes as the one the answer was given.
        Source<Object> withCredential = run(new akb(credential),
                (method, args, callbacks) -> callbacks.zza(new Status(17025), credential));
        assertArrayEquals(fields(credential), fields(((zzdvg.AuthException) withCredential.exception).credential));

        // The answer signs in as uid-2 while the operation's user is uid-1. The task must fail
        // with status 17024, and nothing may be appended to kept.
        Source<Void> otherUser = run(new ajq("me@example.org", "secret"),
                (method, args, callbacks) -> callbacks.zza(new zzdwg("refresh", "access"), new zzdwe("uid-2")));
        assertEquals("Status{statusCode=17024}", ((zzdvg.AuthException) otherUser.exception).status.toString());
        assertTrue(kept.isEmpty());
    }

    @Test
    public void operationsUseTheUsersTokenAndTheirOwnAnswers() throws Exception {
        // ajj's request carries its refresh token. The answer holds no refresh token, only the
        // access token "fresh", which is kept against the test user's uid-1 because the answer
        // names no user.
        Source<com.google.firebase.auth.GetTokenResult> token = run(new ajj("refresh-1"),
                (method, args, callbacks) -> callbacks.zzb(new zzdwg(null, "fresh")));
        assertEquals("zza refresh-1", requests.get(0));
        assertEquals("[fresh uid-1]", kept.toString());
        assertTrue(token.result != null);

        // aki completes with the answer's text when zzdwm's second argument is 0. With 1, the task
        // fails with status 17499 instead.
        Source<String> code = run(new aki("code-1"), (method, args, callbacks) -> callbacks.zza(new zzdwm("me@example.org", 0)));
        assertEquals("me@example.org", code.result);
        Source<String> wrongCode = run(new aki("code-2"), (method, args, callbacks) -> callbacks.zza(new zzdwm("me@example.org", 1)));
        assertEquals("Status{statusCode=17499}", ((zzdvg.AuthException) wrongCode.exception).status.toString());

        // This is the fourth request of the test, after ajj's and two from aki, hence index 3. It
        // carries the value the test User's zzbpo returns.
        run(new akc(), (method, args, callbacks) -> callbacks.zza(new zzdwg("r", "a"), new zzdwe("uid-1")));
        assertEquals("zzd token-of-uid-1", requests.get(3));
    }

    @Test
    public void aTransactionReachesItsCallbackAndAnUnknownCodeIsRefused() throws Exception {
        final List<String> calls = new ArrayList<>();
        // The operation is never run here. Its h records each call, and its b is driven directly
        // through onTransact.
        akm<Void, zzdwu> operation = new ajw("token");
        operation.h = (result, status) -> calls.add("ended " + status);
        zzdvi stub = (zzdvi) operation.b;

        Parcel data = Parcel.obtain();
        // A 1 is written ahead of status 17020, and the position is rewound to 0 so the stub reads
        // both from the start.
        data.writeInt(1);
        new Status(17020).writeToParcel(data, 0);
        data.setDataPosition(0);
        assertTrue(stub.onTransact(5, data, Parcel.obtain(), 0));

        Parcel empty = Parcel.obtain();
        // Code 13 with an empty parcel is accepted and reaches h with a null status, while code 14
        // is refused. The expected list therefore holds 17020 from code 5 first, then null.
        assertTrue(stub.onTransact(13, empty, Parcel.obtain(), 0));
        assertFalse(stub.onTransact(14, Parcel.obtain(), Parcel.obtain(), 0));
        assertEquals("[ended Status{statusCode=17020}, ended null]", calls.toString());
    }
}
