package com.pelveno;

/**
 * One highscore entry. Note that bbm_AddScore takes its arguments in the order name, level,
 * points.
 */
class bb_myEngine_myScore {
    int bb_points = 0;
    String bb_name = "";
    int bb_level = 0;

    public bb_myEngine_myScore bb_myScore_new() {
        return this;
    }

    public void bbm_AddScore(String name, int level, int points) {
        this.bb_name = name;
        this.bb_level = level;
        this.bb_points = points;
    }
}
