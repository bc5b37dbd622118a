// Replacement of ButterKnife's @OnClick (see ButterKnife.java): marks a method its injector binds.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
public @interface OnClick {
    int[] value();
}
