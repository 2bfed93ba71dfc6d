// Stand-in for SimpleLineIconsModule, the Iconify simplelineicons module (not served by any registry here).
// Registers the SimpleLineIconsIcons set with the font file it names in the assets.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * Passed to Iconify.with to make the icon-* keys usable.
 */
public class SimpleLineIconsModule implements IconFontDescriptor {
    @Override
    public String ttfFileName() {
        return "iconify/android-iconify-simplelineicons.ttf";
    }

    @Override
    public Icon[] characters() {
        return SimpleLineIconsIcons.values();
    }
}
