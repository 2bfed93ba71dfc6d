// Stand-in for the Simple Line Icons icon set of the Iconify simplelineicons module (not served by any registry
// here). The keys are written in text as {icon-name}; each maps to a symbol of the DejaVu Sans
// font that the module ships under the Simple Line Icons font's file name.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;

/**
 * Simple Line Icons icons: key icon-name (the constant name with '-' for '_') and its character.
 */
public enum SimpleLineIconsIcons implements Icon {
    icon_check('\u2713'),
    icon_close('\u2715'),
    icon_plus('\u002B'),
    icon_minus('\u2212'),
    icon_star('\u2606'),
    icon_heart('\u2661'),
    icon_phone('\u260E'),
    icon_envelope('\u2709'),
    icon_home('\u2302'),
    icon_pencil('\u270E'),
    icon_settings('\u2699'),
    icon_info('\u2139'),
    icon_music_tone('\u266A'),
    icon_flag('\u2690'),
    icon_clock('\u25F7'),
    icon_arrow_left('\u2039'),
    icon_arrow_right('\u203A'),
    icon_arrow_up('\u2191'),
    icon_arrow_down('\u2193');

    private final char character;

    SimpleLineIconsIcons(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        return name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}
