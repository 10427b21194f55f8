// Stand-in for the PreferenceRoom runtime (not served here): injects through the hand-written <Target>_Injector classes.
package com.skydoves.preferenceroom;

public final class PreferenceRoom {

    private PreferenceRoom() {
    }

    /** Runs the constructor of the class named after the target plus "_Injector", which fills the target's fields. */
    public static void inject(Object target) {
        Class<?> targetClass = target.getClass();
        try {
            Class<?> injector = Class.forName(targetClass.getName() + "_Injector", true, targetClass.getClassLoader());
            injector.getConstructor(targetClass).newInstance(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inject preferences into " + targetClass.getName(), e);
        }
    }
}
