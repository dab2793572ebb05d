// Stand-in for DivKit's StoredValueProvider; compile-only marker: the merged lambda class implements it without overriding anything.
package com.yandex.div.evaluable;
public interface StoredValueProvider {}
