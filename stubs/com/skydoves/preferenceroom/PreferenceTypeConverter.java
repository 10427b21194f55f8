// Stand-in for the PreferenceRoom runtime (not served here): converts a stored value to and from its string form.
package com.skydoves.preferenceroom;

public abstract class PreferenceTypeConverter<T> {

    public final Class<T> clazz;

    public PreferenceTypeConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract String convertObject(T obj);

    public abstract T convertType(String string);
}
