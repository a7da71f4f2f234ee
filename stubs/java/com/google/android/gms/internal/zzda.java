// Stand-in for the ads library's loader of the classes whose methods the tasks invoke.
package com.google.android.gms.internal;

import java.lang.reflect.Method;

class zzda {

    /** The public static method of the class with the name. */
    Method zza(String className, String methodName) throws ClassNotFoundException, NoSuchMethodException {
        for (Method method : Class.forName(className).getMethods()) {
            if (method.getName().equals(methodName)) {
                return method;
            }
        }
        throw new NoSuchMethodException(className + "." + methodName);
    }
}
