/*
 * Builds a config with an empty path by parsing a saved state script.
 */
package com.pelveno;

class bb_state {
    public static bb_state_Config bb_LoadConfig(String script) {
        bb_state_Config config = new bb_state_Config().bb_Config_new();
        config.bb_path = "";
        config.bbm_Parse(script);
        return config;
    }
}
