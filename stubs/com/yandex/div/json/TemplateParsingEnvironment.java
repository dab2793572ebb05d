// Stand-in for DivKit's TemplateParsingEnvironment; compile-only: TemplateFactory (a marker: its implementor overrides nothing).
package com.yandex.div.json;
public class TemplateParsingEnvironment {
    public interface TemplateFactory {
    }
}
