// Stand-in for androidx.hilt:hilt-common 1.0.0-alpha Assisted (not served): marks a ViewModel constructor parameter (SavedStateHandle).
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
