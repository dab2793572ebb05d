// Stand-in for Firebase's ComponentRegistrar; compile-only: the method the merged lambdas call.
package com.google.firebase.components;
import java.util.List;
public interface ComponentRegistrar {
    /**
     * This is a default that returns null, while the real interface declares getComponents
     * abstract.
     */
    default List getComponents() { return null; }
}
