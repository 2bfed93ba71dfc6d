// Stand-in for EntypoModule, the Iconify entypo module (not served by any registry here).
// Registers the EntypoIcons set with the font file it names in the assets.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * Passed to Iconify.with to make the entypo-* keys usable.
 */
public class EntypoModule implements IconFontDescriptor {
    @Override
    public String ttfFileName() {
        return "iconify/android-iconify-entypo.ttf";
    }

    @Override
    public Icon[] characters() {
        return EntypoIcons.values();
    }
}
