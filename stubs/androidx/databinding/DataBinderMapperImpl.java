// Stand-in for the layout-to-binding mapper the data binding compiler generates: each data-binding layout of the
// app and the app.binding class that binds it, built through its (component, View) constructor.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DataBinderMapperImpl {
    private static final String[][] LAYOUTS = {
        {"ads_shimmer_native_big", "AdsShimmerNativeBigBindingImpl"},
        {"ads_shimmer_native_large", "AdsShimmerNativeLargeBindingImpl"},
        {"ads_shimmer_native_medium", "AdsShimmerNativeMediumBindingImpl"},
        {"shimmer_ads_small_have_media", "ShimmerAdsSmallHaveMediaBindingImpl"},
        {"fragment_translated", "FragmentTranslatedBindingImpl"},
        {"layout_compound_text_output_displayer", "LayoutCompoundTextOutputDisplayerBindingImpl"},
        {"fragment_home", "FragmentHomeBindingImpl"},
        {"fragment_dashboard", "FragmentDashboardBindingImpl"},
        {"fragment_multi_translation", "FragmentMultiTranslationBindingImpl"},
        {"item_favorite_single", "ItemFavoriteSingleBindingImpl"},
        {"item_favorite_multi", "ItemFavoriteMultiBindingImpl"},
        {"activity_language", "ActivityLanguageBindingImpl"},
        {"item_app_language", "ItemAppLanguageBindingImpl"},
        {"layout_simple", "SimpleLayoutBinding"},
    };

    private DataBinderMapperImpl() {
    }

    /** The binding of view for layoutId, or null when layoutId is not a data-binding layout. */
    public static ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        for (String[] entry : LAYOUTS) {
            if (!entry[0].equals(name)) {
                continue;
            }
            Object tag = view.getTag();
            // The generated mapper throws a RuntimeException saying the view must have a tag when
            // the tag is null. Here, a null tag ends up in this IllegalArgumentException instead.
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            try {
                for (Constructor<?> constructor : Class.forName("app.binding." + entry[1]).getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 2 && types[1] == View.class) {
                        return (ViewDataBinding) constructor.newInstance(component, view);
                    }
                }
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No (component, View) constructor in " + entry[1]);
        }
        return null;
    }
}
