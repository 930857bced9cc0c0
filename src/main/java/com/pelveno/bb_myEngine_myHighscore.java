/*
 * Keeps three ranked lists of five scores, one per mode, in a static 3×5 array created by
 * bb_myHighscore_new. bbm_AddNewScore puts a score at its rank and shifts the lower entries down,
 * which pushes the fifth out. bbm_StandardScore fills every mode with five default entries.
 * bbm_BuildScoreString turns all fifteen entries into a markup string, bbm_UpdateHighscore copies
 * one mode into GUI text elements, and bbm_IsNewHighscore tells whether a point total would rank.
 */
package com.pelveno;

class bb_myEngine_myHighscore {
    /**
     * Indexed as [mode][rank], where rank 0 holds the most points and a null slot is empty.
     */
    static bb_myEngine_myScore[][] bb_Scores;

    public bb_myEngine_myHighscore bb_myHighscore_new() {
        bb_Scores = bb_myEngine.bb_ScoreArray(3, 5);
        return this;
    }

    public boolean bbm_AddNewScore(int mode, String name, int points, int level) {
        boolean scoreOK = false;
        boolean scoreAdd = false;
        int scoreNumber = 0;
        int k = 0;
        // Finds the first rank that is empty or holds fewer points, so a tie goes below the
        // existing entry. With 10000, 5000 and 2000 stored, a new 5000 lands at rank 2.
        while (true) {
            if (k > 4) {
                break;
            } else if (bb_Scores[mode][k] == null) {
                scoreAdd = true;
                scoreNumber = k;
                break;
            } else if (bb_Scores[mode][k].bb_points < points) {
                scoreAdd = true;
                scoreNumber = k;
                break;
            } else {
                k++;
            }
        }
        if (scoreAdd) {
            // Walks from the bottom up, so each entry is copied before its source slot is
            // overwritten; a null predecessor leaves the slot unchanged.
            for (int updateScore = 4; updateScore >= scoreNumber; updateScore--) {
                if (updateScore == scoreNumber) {
                    bb_Scores[mode][updateScore] = new bb_myEngine_myScore().bb_myScore_new();
                    bb_Scores[mode][updateScore].bbm_AddScore(name, level, points);
                } else if (bb_Scores[mode][updateScore - 1] != null) {
                    bb_Scores[mode][updateScore] = bb_Scores[mode][updateScore - 1];
                }
            }
            scoreOK = true;
        }
        return scoreOK;
    }

    /**
     * The points rise with each call, so every insert lands at rank 0 and pushes the earlier ones
     * down. Each mode ends with 10000 at rank 0 and 200 at rank 4.
     */
    public int bbm_StandardScore() {
        bbm_AddNewScore(0, "Ben", 200, 1);
        bbm_AddNewScore(0, "Kira", 1000, 2);
        bbm_AddNewScore(0, "Nova", 2000, 3);
        bbm_AddNewScore(0, "Otto", 5000, 4);
        bbm_AddNewScore(0, "Zed", 10000, 5);
        bbm_AddNewScore(1, "Ben", 200, 1);
        bbm_AddNewScore(1, "Kira", 1000, 2);
        bbm_AddNewScore(1, "Juno", 2000, 3);
        bbm_AddNewScore(1, "Otto", 5000, 4);
        bbm_AddNewScore(1, "Zed", 10000, 5);
        bbm_AddNewScore(2, "Lio", 200, 1);
        bbm_AddNewScore(2, "Kira", 1000, 2);
        bbm_AddNewScore(2, "Nova", 2000, 3);
        bbm_AddNewScore(2, "Otto", 5000, 4);
        bbm_AddNewScore(2, "Zed", 10000, 5);
        return 0;
    }

    public String bbm_BuildScoreString() {
        // Reads every slot of modes 0 to 2 and ranks 0 to 4, so all fifteen must be filled, as
        // bbm_StandardScore leaves them.
        String scoreString = "<highscore>";
        for (int mode = 0; mode <= 2; mode++) {
            for (int score = 0; score <= 4; score++) {
                scoreString = scoreString + "<score mode=" + String.valueOf(mode) + " pl='" + bb_Scores[mode][score].bb_name + "' pts=" + String.valueOf(bb_Scores[mode][score].bb_points) + " lvl=" + String.valueOf(bb_Scores[mode][score].bb_level) + " />";
            }
        }
        return scoreString + "</highscore>";
    }

    public void bbm_UpdateHighscore(int mode) {
        // The heading uses language key mode+17. Rows 1 to 5 match ranks 0 to 4, and an empty rank
        // leaves its row untouched.
        bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("D_Highscore_List", bb_language.bb_GetLanguageKey(mode + 17));
        for (int i = 0; i <= 4; i++) {
            if (bb_Scores[mode][i] != null) {
                bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("E_Name_" + String.valueOf(i + 1), bb_myEngine.bb_ConvertStringOut(bb_Scores[mode][i].bb_name).toUpperCase());
                bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("E_Score_" + String.valueOf(i + 1), bb_myEngine.bb_GetPointFormat(bb_Scores[mode][i].bb_points, "DE"));
                bb_myEngine.bb_myGameGui.bbm_SetTextElementValue("E_Level_" + String.valueOf(i + 1), String.valueOf(bb_Scores[mode][i].bb_level));
            }
        }
    }

    /**
     * Returns true at the first rank whose points are beaten; equal points don't count, which
     * matches the tie rule in bbm_AddNewScore. Every slot it reaches must be non-null.
     */
    public boolean bbm_IsNewHighscore(int mode, int points) {
        boolean canStore = false;
        int i = 0;
        while (true) {
            if (i > 4) {
                break;
            } else if (points <= bb_Scores[mode][i].bb_points) {
                i++;
            } else {
                canStore = true;
                break;
            }
        }
        return canStore;
    }
}
