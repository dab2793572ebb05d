// Stand-in for kotlin-reflect's CallableMemberDescriptor (minified); compile-only: setOverriddenDescriptors.
package uf;

import java.util.Collection;

public interface b_2 {
    void A0(Collection<? extends b_2> overridden);
}
