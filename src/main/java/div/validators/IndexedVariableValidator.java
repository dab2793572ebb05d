/*
 * Picks one of four static single-value checks on div2 variable and size classes by a fixed index
 * and returns its result. Index 0 casts to Long and the other branches cast to String, so the
 * value's boxed type must match the index chosen.
 */
package div.validators;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivWrapContentSizeTemplate;
import com.yandex.div2.IntegerVariableTemplate;
import com.yandex.div2.StrVariable;
import com.yandex.div2.UrlVariable;

public final class IndexedVariableValidator implements ValueValidator {

    /**
     * Index 3 has no explicit case and is served by the default branch, as is any other unmatched
     * index.
     */
    public static final IndexedVariableValidator INDEX_0 = new IndexedVariableValidator(0);
    public static final IndexedVariableValidator INDEX_1 = new IndexedVariableValidator(1);
    public static final IndexedVariableValidator INDEX_2 = new IndexedVariableValidator(2);
    public static final IndexedVariableValidator INDEX_3 = new IndexedVariableValidator(3);

    // Selects which validation rule this instance delegates to.
    public final int index;

    public IndexedVariableValidator(int index) {
        this.index = index;
    }

    /**
     * For example, INDEX_1 with a String calls IntegerVariableTemplate.a. Passing a Long to
     * INDEX_1 fails at the String cast before any check runs.
     */
    @Override
    public final boolean isValid(Object o) {
        switch (index) {
            case 0: return DivWrapContentSizeTemplate.ConstraintSizeTemplate.b((Long) o);
            case 1: return IntegerVariableTemplate.a((String) o);
            case 2: return StrVariable.b((String) o);
            default: return UrlVariable.b((String) o);
        }
    }
}
