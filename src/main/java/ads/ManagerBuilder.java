/*
 * A fluent builder in which each with method stores one setting on a single CoreInitializer and
 * returns this, so the calls chain. build registers the context with ServiceLocator first, because
 * initialize is then handed ServiceLocator.contextService.
 */
package ads;

import android.content.Context;

import com.velvovik.internal.impl.CoreInitializer;
import com.velvovik.internal.services.ServiceLocator;

/** Builds the mediation manager of an app: its id, formats and listeners. */
public final class ManagerBuilder {
    private final CoreInitializer initializer = new CoreInitializer();

    public ManagerBuilder withCasId(String id) {
        initializer.setCasId(id);
        return this;
    }

    /** The enabled formats, as AdType flags OR-ed together. */
    public ManagerBuilder withAdTypes(int adTypes) {
        initializer.setAdTypes(adTypes);
        return this;
    }

    public ManagerBuilder withInitListener(InitializationListener listener) {
        initializer.setListener(listener);
        return this;
    }

    /** Test ads only; with no id the manager is the demo one. */
    public ManagerBuilder withTestAdMode(boolean enabled) {
        initializer.setDemoEnabled(enabled);
        // Test mode is also set globally on ServiceLocator, so code that reads it there sees the
        // same setting as the initializer.
        ServiceLocator.testMode = enabled;
        return this;
    }

    public ManagerBuilder withConsentFlow(ConsentFlow flow) {
        initializer.setConsentFlow(flow);
        return this;
    }

    public AdInitResult build(Context context) {
        ServiceLocator.register(context);
        return initializer.initialize(ServiceLocator.contextService);
    }
}
