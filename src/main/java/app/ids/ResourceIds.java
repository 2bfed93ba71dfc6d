/*
 * Copies four string resource identifiers from the generated R class into public constants, which
 * a static initializer assigns once when the class loads.
 */
package app.ids;

import society.connect.R;

public final class ResourceIds {

    public static final int resIdFirst;
    public static final int resIdSecond;
    public static final int resIdThird;
    public static final int resIdFourth;

    static {
        resIdFirst = R.string.app_name;
        resIdSecond = R.string.cleverap_token_production;
        resIdThird = R.string.mini_apps_project_id;
        resIdFourth = R.string.agora_app_id;
    }

}
