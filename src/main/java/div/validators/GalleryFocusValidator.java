/*
 * Holds thirty shared instances, kinds 0 to 29, each standing for one static check on the
 * edge-insets, fade-transition, fixed-count, fixed-length mask, fixed-size, focus, gallery or
 * gif-image model classes. A caller calls isValid(Object) or isValid(List). Each switches on the
 * final kind field and returns the delegated check's boolean. Unlisted kinds take the method's
 * default. Value checks cast the argument to the Long, Double or String type the chosen check
 * takes.
 */
package div.validators;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFadeTransition;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivFixedLengthInputMask;
import com.yandex.div2.DivFixedLengthInputMaskTemplate;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivFocus;
import com.yandex.div2.DivFocusTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;

import java.util.List;

/**
 * Every kind from 0 to 29 except 26 and 29 is listed in exactly one of the two switches. Kinds 26
 * and 29 are listed in neither, so each takes the default of whichever method is called.
 */
public final class GalleryFocusValidator implements ValueValidator, ListValidator {

    // Selects which library check this instance delegates to.
    public final int kind;
    /**
     * No range check is made, so an out-of-range kind silently selects a default branch.
     */
    public GalleryFocusValidator(int kind) {this.kind = kind;}

    /**
     * The kind is final, so these instances never change after class initialization and can be
     * shared by all callers.
     */
    public static final GalleryFocusValidator variant0 = new GalleryFocusValidator(0);
    public static final GalleryFocusValidator variant1 = new GalleryFocusValidator(1);
    public static final GalleryFocusValidator variant2 = new GalleryFocusValidator(2);
    public static final GalleryFocusValidator variant3 = new GalleryFocusValidator(3);
    public static final GalleryFocusValidator variant4 = new GalleryFocusValidator(4);
    public static final GalleryFocusValidator variant5 = new GalleryFocusValidator(5);
    public static final GalleryFocusValidator variant6 = new GalleryFocusValidator(6);
    public static final GalleryFocusValidator variant7 = new GalleryFocusValidator(7);
    public static final GalleryFocusValidator variant8 = new GalleryFocusValidator(8);
    public static final GalleryFocusValidator variant9 = new GalleryFocusValidator(9);
    public static final GalleryFocusValidator variant10 = new GalleryFocusValidator(10);
    public static final GalleryFocusValidator variant11 = new GalleryFocusValidator(11);
    public static final GalleryFocusValidator variant12 = new GalleryFocusValidator(12);
    public static final GalleryFocusValidator variant13 = new GalleryFocusValidator(13);
    public static final GalleryFocusValidator variant14 = new GalleryFocusValidator(14);
    public static final GalleryFocusValidator variant15 = new GalleryFocusValidator(15);
    public static final GalleryFocusValidator variant16 = new GalleryFocusValidator(16);
    public static final GalleryFocusValidator variant17 = new GalleryFocusValidator(17);
    public static final GalleryFocusValidator variant18 = new GalleryFocusValidator(18);
    public static final GalleryFocusValidator variant19 = new GalleryFocusValidator(19);
    public static final GalleryFocusValidator variant20 = new GalleryFocusValidator(20);
    public static final GalleryFocusValidator variant21 = new GalleryFocusValidator(21);
    public static final GalleryFocusValidator variant22 = new GalleryFocusValidator(22);
    public static final GalleryFocusValidator variant23 = new GalleryFocusValidator(23);
    public static final GalleryFocusValidator variant24 = new GalleryFocusValidator(24);
    public static final GalleryFocusValidator variant25 = new GalleryFocusValidator(25);
    public static final GalleryFocusValidator variant26 = new GalleryFocusValidator(26);
    public static final GalleryFocusValidator variant27 = new GalleryFocusValidator(27);
    public static final GalleryFocusValidator variant28 = new GalleryFocusValidator(28);
    public static final GalleryFocusValidator variant29 = new GalleryFocusValidator(29);

    @Override
    public boolean isValid(Object value) {
        // Kinds 0 to 10 form an unbroken run of value checks. From 11 onward value and list kinds
        // interleave, so which method a number belongs to must be read from both switches.
        switch(this.kind) {
            case 0: return DivEdgeInsetsTemplate.g((Long) value);
            case 1: return DivEdgeInsetsTemplate.k((Long) value);
            case 2: return DivEdgeInsetsTemplate.i((Long) value);
            // Kind 3 is the only explicit value case here that casts to Double. Handing it a Long
            // throws ClassCastException.
            case 3: return DivFadeTransition.c((Double) value);
            case 4: return DivFadeTransition.f((Long) value);
            case 5: return DivFadeTransitionTemplate.b((Long) value);
            case 6: return DivFixedCountTemplate.a((Long) value);
            case 7: return DivFixedLengthInputMask.e((String) value);
            case 8: return DivFixedLengthInputMaskTemplate.e((String) value);
            case 9: return DivFixedLengthInputMaskTemplate.f((String) value);
            case 10: return DivFixedSize.a((Long) value);
            // Kinds 12 and 13 reach the nested DivFocus.NextFocusIds class, and 15 and 16 its
            // template counterpart, each with a String argument.
            case 12: return DivFocus.NextFocusIds.f((String) value);
            case 13: return DivFocus.NextFocusIds.j((String) value);
            case 15: return DivFocusTemplate.NextFocusIdsTemplate.e((String) value);
            case 16: return DivFocusTemplate.NextFocusIdsTemplate.j((String) value);
            case 18: return DivGallery.r((Long) value);
            case 20: return DivGallery.c((Long) value);
            case 21: return DivGallery.a((Long) value);
            case 23: return DivGalleryTemplate.l((String) value);
            case 27: return DivGalleryTemplate.o((Long) value);
            case 28: return DivGifImage.t((String) value);
            // variant29.isValid(value) reaches this default and casts to Long. So would a list
            // kind such as variant11, where a List argument fails the cast with
            // ClassCastException.
            default: return DivGifImage.n((Long) value);
        }
    }

    @Override
    public boolean isValid(List list) {
        // The return value is the delegated check's boolean, passed through unchanged.
        switch(this.kind) {
            case 11: return DivFocus.a(list);
            case 14: return DivFocusTemplate.e(list);
            case 17: return DivGallery.m(list);
            case 19: return DivGallery.k(list);
            case 22: return DivGalleryTemplate.g(list);
            case 24: return DivGalleryTemplate.v(list);
            case 25: return DivGalleryTemplate.r(list);
            // variant26.isValid(list) has no explicit case and calls DivGalleryTemplate.i here. So
            // does any value kind, for example variant3, called with a list.
            default: return DivGalleryTemplate.i(list);
        }
    }
}
