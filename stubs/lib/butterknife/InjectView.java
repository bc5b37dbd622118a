// Replacement of ButterKnife's @InjectView (see ButterKnife.java): marks a field its injector sets.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.FIELD)
public @interface InjectView {
    int value();
}
