// Stand-in for the PreferenceRoom annotations (not served here): names the converter of a field.
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface TypeConverter {
    Class<?> converter();
}
