/*
 * Typed base for fragment controllers, passing the owning fragment straight to the library
 * controller.
 */
package com.syvonex.mobile.base;

import com.alvevo.lib.base.NewBaseFragment;
import com.alvevo.lib.base.NewBaseFragmentController;

public abstract class BaseFragmentController<F extends NewBaseFragment> extends NewBaseFragmentController<F> {

    protected BaseFragmentController(F fragment) {
        super(fragment);
    }
}
