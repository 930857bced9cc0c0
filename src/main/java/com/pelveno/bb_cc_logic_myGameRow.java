/*
 * Keeps an 8-column by 11-row playing field as integer codes in bb_gField, with a parallel grid of
 * stone objects in bb_gFieldObject, a stack height per column and a per-column flag that marks a
 * column for compacting. Taps come in through bbm_CheckStone, which dispatches on the tapped code
 * to a flood-fill clear, an item effect or a force. Removals lower the column height (bbm_ClearCol
 * resets it to 0) and flag the column, and bbm_CheckHeight then drops the remaining stones toward
 * row y = 10. bbm_CreateRow pushes the previewed row onto the top of each column and ends the game
 * when a column is already full. bbm_UpdateGameField advances forces, shake, per-stone updates and
 * infection each tick, or the fade-out when not running, and bb_myGameRow_new must run after
 * construction because it creates the shake timer.
 */
package com.pelveno;

class bb_cc_logic_myGameRow {
    /**
     * True once bb_gNextRow holds a generated row, so the first bbm_CreateRow call knows it must
     * generate one before placing it; nothing here sets it back to false.
     */
    boolean bb_IsNextRow = false;
    /**
     * Candidate codes for new row cells, paired index by index with the weights below and passed
     * to bb_myEngine.bb_GetRandWeight; both stay empty until bbm_SetRowRandom supplies them.
     */
    int[] bb_gRandomRowObjects;
    int[] bb_gRandomRowObjectsWeight;
    /**
     * Row that the next bbm_CreateRow call places, one code per column; bbm_DrawGameField also
     * draws it as the half-transparent preview.
     */
    int[] bb_gNextRow;
    /**
     * Occupied cells per column. Cells fill from y = 10 upward, so the next free cell of column x
     * is at y = 10 - height; a height of 11 means the column is full, and bbm_CreateRow reports
     * game over on it.
     */
    int[] bb_gFieldHeight;
    /**
     * Cell codes indexed [x][y] with x 0..7 and y 0..10. 0 is empty, 1..4 are colour stones, 5 is
     * the code given to bb_stones_myDiedCupo cells, 6 to bb_stones_myInfectedCupo cells, and the
     * higher values are the items dispatched in bbm_CheckStone.
     */
    int[][] bb_gField;
    /**
     * Stone objects for the same cells; the methods here write this grid together with bb_gField,
     * and the update and draw loops skip null slots.
     */
    bb_stones_myGameStone[][] bb_gFieldObject;
    /**
     * While true, bbm_CheckStone removes whatever cell is tapped instead of dispatching on its
     * code, and each stone receives the flag in bbm_Draw2.
     */
    boolean bb_IsIcePower;
    /**
     * Marks columns that lost cells; bbm_CheckHeight compacts only flagged columns and then resets
     * every flag to false.
     */
    boolean[] bb_gFieldCheck;
    /**
     * Peak length of the shake offset; it is scaled down by bb_gShakeProgress on each tick.
     */
    float bb_gShakeStrength;
    bb_myEngine_myTimer bb_gShakeTimer;
    /**
     * Remaining share of the shake, 1 when it starts and falling toward 0 as the shake timer runs.
     */
    float bb_gShakeProgress;
    /**
     * Set on the tick the shake timer finishes, so that tick still passes a zero offset to every
     * stone before bb_IsShake is cleared.
     */
    boolean bb_LastShakeCall;
    boolean bb_IsShake;
    /**
     * Number of colours the item with code 24 can repaint stones to, set by bbm_SetRowRandom.
     */
    int bb_gRandomColors;
    /**
     * bb_IsForce stays true while a force pauses the main game timer. bb_ForceType is 1 for
     * bbm_DoEarthForce, 2 for bbm_DoIceForce and 0 otherwise.
     */
    boolean bb_IsForce;
    int bb_ForceType;
    /**
     * Static, so shared by every instance: stones knocked out by bbm_DoEarthForce, kept and drawn
     * until their fall ends.
     */
    static bb_list_List bb_DeleteList;
    int bb_InDeleteList;
    /**
     * Timer for bbm_DoIceForce; it is created on each trigger and set to null when it runs out.
     */
    bb_myEngine_myTimer bb_ForceTimer;
    /**
     * Running total of stones removed by successful group taps, read by bbm_GetClickCount and
     * zeroed by bbm_Reset.
     */
    int bb_gClickedCupos;
    /**
     * Item codes that bbm_GenerateItem draws from.
     */
    int[] bb_gRandomItem;
    /**
     * bb_gRandomItemWeight[i] holds the weights of item i for item classes 0..7, so each inner
     * array needs at least 8 entries.
     */
    int[][] bb_gRandomItemWeight;
    /**
     * Current shake offset, handed to each stone through bbm_LetShake.
     */
    int bb_gShakeX;
    int bb_gShakeY;
    /**
     * True from bbm_BlendFieldOut until the last row has faded; it is only advanced while
     * bbm_UpdateGameField runs with running false.
     */
    boolean bb_IsBlendOut;
    bb_myEngine_myTimer bb_BlendOutTimer;
    /**
     * True only on the tick the fading moves on to a new row, so the row just finished can be set
     * fully transparent once.
     */
    boolean bb_BlendOutOldRow;
    /**
     * Row currently fading, going from the top (0) to the bottom (10).
     */
    int bb_BlendOutRow;
    /**
     * Opacity of the fading row, going from 1 down to 0 over one timer period.
     */
    float bb_BlendOutProgress;
    int bb_BlendOutRowOld;
    /**
     * Count of candidate row codes, not the sum of their weights.
     */
    int bb_gRandomRowSum;
    /**
     * Read in bbm_DrawGameField to decide whether the next-row preview is drawn.
     */
    boolean bb_IsDrawingPreview;

    /**
     * Starts with an empty field and all heights at 0. bb_gShakeTimer stays null here, so
     * bb_myGameRow_new has to run before any shake starts. Row and item candidates stay empty
     * until bbm_SetRowRandom and bbm_SetItemRandom are called.
     */
    public bb_cc_logic_myGameRow() {
        this.bb_IsNextRow = false;
        this.bb_gRandomRowObjects = new int[0];
        this.bb_gRandomRowObjectsWeight = new int[0];
        this.bb_gNextRow = new int[8];
        this.bb_gFieldHeight = new int[8];
        // Both grids are [8][11], matching the x 0..7 and y 0..10 bounds that every loop here
        // uses.
        this.bb_gField = bb_myEngine.bb_IntArray2D(8, 11);
        this.bb_gFieldObject = bb_stones.bb_StoneArray(8, 11);
        this.bb_IsIcePower = false;
        this.bb_gFieldCheck = new boolean[8];
        this.bb_gShakeStrength = 0;
        this.bb_gShakeTimer = null;
        this.bb_gShakeProgress = 0;
        this.bb_LastShakeCall = false;
        this.bb_IsShake = false;
        this.bb_gRandomColors = 0;
        this.bb_IsForce = false;
        this.bb_ForceType = 0;
        this.bb_InDeleteList = 0;
        this.bb_ForceTimer = null;
        this.bb_gClickedCupos = 0;
        this.bb_gRandomItem = new int[0];
        this.bb_gRandomItemWeight = new int[0][];
        this.bb_gShakeX = 0;
        this.bb_gShakeY = 0;
        this.bb_IsBlendOut = false;
        this.bb_BlendOutTimer = null;
        this.bb_BlendOutOldRow = false;
        this.bb_BlendOutRow = 0;
        this.bb_BlendOutProgress = 0;
        this.bb_BlendOutRowOld = 0;
        this.bb_gRandomRowSum = 0;
        this.bb_IsDrawingPreview = false;
    }

    /**
     * Draws one weighted random code for each of the 8 columns from the row candidates. The result
     * is a new array, so storing it in bb_gNextRow shares it with nothing.
     */
    public int[] bbm_GenerateNewRow() {
        int[] randObject = new int[8];
        for (int newObj = 0; newObj <= 7; newObj++) {
            randObject[newObj] = bb_myEngine.bb_GetRandWeight(this.bb_gRandomRowObjects, this.bb_gRandomRowObjectsWeight);
        }
        return randObject;
    }

    /**
     * Places bb_gNextRow on top of each column and then generates the row for the next call. The
     * row candidates must already be set, because bbm_GenerateNewRow reads them.
     */
    public void bbm_CreateRow() {
        // The first call has no preview yet, so one is generated and placed straight away.
        if (!this.bb_IsNextRow) {
            this.bb_gNextRow = this.bbm_GenerateNewRow();
            this.bb_IsNextRow = true;
        }
        int fallPosition;
        for (int nRowObject = 0; nRowObject <= 7; nRowObject++) {
            // A column at height 11 has no free cell. Game over is signalled and the loop stops,
            // leaving that column and every column to its right unchanged for this call.
            if (bb_gFieldHeight[nRowObject] >= 11) {
                bb_myEngine.bb_myLogic.bbm_SetGameOver(false);
                break;
            }
            if (bb_gFieldHeight[nRowObject] == 10) {
                fallPosition = 0;
                bb_gField[nRowObject][0] = bb_gNextRow[nRowObject];
            } else {
                // Stacks fill upward from y = 10: height 0 puts the stone at y = 10, height 3 puts
                // it at y = 7, and height 10 puts it at y = 0, the same cell the branch above
                // picks.
                fallPosition = 10 - bb_gFieldHeight[nRowObject];
                bb_gField[nRowObject][fallPosition] = bb_gNextRow[nRowObject];
            }
            // Codes 1..4 all get a plain stone object, and the colour reaches it as the code
            // argument of bbm_AddCupo. Codes 5, 6 and 7 get their own object kinds.
            int rowValue = bb_gNextRow[nRowObject];
            if (rowValue == 1) {
                this.bb_gFieldObject[nRowObject][fallPosition] = new bb_stones_myStoneCupo().bb_myStoneCupo_new();
            } else {
                if (rowValue == 2) {
                    this.bb_gFieldObject[nRowObject][fallPosition] = new bb_stones_myStoneCupo().bb_myStoneCupo_new();
                } else {
                    if (rowValue == 3) {
                        this.bb_gFieldObject[nRowObject][fallPosition] = new bb_stones_myStoneCupo().bb_myStoneCupo_new();
                    } else {
                        if (rowValue == 4) {
                            this.bb_gFieldObject[nRowObject][fallPosition] = new bb_stones_myStoneCupo().bb_myStoneCupo_new();
                        } else {
                            if (rowValue == 5) {
                                this.bb_gFieldObject[nRowObject][fallPosition] = new bb_stones_myDiedCupo().bb_myDiedCupo_new();
                            } else {
                                if (rowValue == 6) {
                                    this.bb_gFieldObject[nRowObject][fallPosition] = new bb_stones_myInfectedCupo().bb_myInfectedCupo_new();
                                } else {
                                    if (rowValue == 7) {
                                        this.bb_gFieldObject[nRowObject][fallPosition] = new bb_stones_myPlob().bb_myPlob_new();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The height increment after bbm_AddCupo keeps 10 - height pointing at the next free
            // cell of the column.
            this.bb_gFieldObject[nRowObject][fallPosition].bbm_AddCupo(nRowObject, fallPosition, bb_gNextRow[nRowObject], 0);
            this.bb_gFieldHeight[nRowObject]++;
        }

        // A fresh preview is generated even when the loop stopped on game over.
        this.bb_gNextRow = this.bbm_GenerateNewRow();
    }

    /**
     * Turns each colour stone (1..4) and each infected stone (6) in row rowY into a dead stone
     * with code 5; empty cells and other codes are left alone. Heights stay the same because no
     * cell becomes empty.
     */
    public void bbm_KillCupoRow(int rowY) {
        for (int kRow = 0; kRow <= 7; kRow++) {
            boolean reallyKill = false;
            if (bb_gField[kRow][rowY] >= 1 && bb_gField[kRow][rowY] <= 4) {
                reallyKill = true;
            } else {
                if (bb_gField[kRow][rowY] == 6) {
                    reallyKill = true;
                }
            }
            if (reallyKill) {
                bb_gField[kRow][rowY] = 5;
                // drawY has to be read before the slot is overwritten, because the replacement
                // receives it through bbm_AddCupo, as in bbm_CheckStone and bbm_CreateEpidemic.
                int oldY = this.bb_gFieldObject[kRow][rowY].bb_drawY;
                this.bb_gFieldObject[kRow][rowY] = (new bb_stones_myDiedCupo()).bb_myDiedCupo_new();
                this.bb_gFieldObject[kRow][rowY].bbm_AddCupo(kRow, rowY, 0, oldY);
            }
        }
    }

    /**
     * Restarts the shake even if one is running: the new strength and duration replace the old
     * ones and progress goes back to 1. It calls bb_gShakeTimer, which exists only after
     * bb_myGameRow_new.
     */
    public void bbm_SetGameShake(float strength, int duration) {
        this.bb_gShakeStrength = strength;
        this.bb_gShakeTimer.bbm_SetTimer(duration);
        this.bb_gShakeTimer.bbm_Start();
        this.bb_gShakeProgress = 1;
        this.bb_LastShakeCall = false;
        this.bb_IsShake = true;
    }

    /**
     * Removes each cell holding code cn anywhere on the field, lowering and flagging its column;
     * callers run bbm_CheckHeight afterwards to close the gaps. Code 5 gets death animations, and
     * codes 11..14 get explosions plus one shake after the loop. For example, clearing colour 1
     * alone causes no shake, but clearing code 11 does.
     */
    public void bbm_ChangeAllOnField(int cn) {
        boolean mShake = false;
        for (int chX = 0; chX <= 7; chX++) {
            for (int chY = 0; chY <= 10; chY++) {
                if (bb_gField[chX][chY] == cn) {
                    bb_gField[chX][chY] = 0;
                    this.bb_gFieldObject[chX][chY] = null;
                    this.bb_gFieldHeight[chX]--;
                    this.bb_gFieldCheck[chX] = true;
                    if (cn == 5) {
                        bb_myEngine.bb_CreateDeathAnimation(chX, chY);
                    } else {
                        if (cn >= 11 && cn <= 14) {
                            bb_myEngine.bb_CreateExplosion(chX, chY);
                            mShake = true;
                        }
                    }
                }
            }
        }
        if (mShake) {
            this.bbm_SetGameShake(3, 1000);
        }
    }

    /**
     * Parameters are (y, x). Repaints only colour stones (1..4) strictly below startY in column
     * startX, that is y from startY + 1 to 10. With startY 8, y 9 and 10 are repainted, and a
     * start on the bottom row (10) repaints nothing. Other codes in between are skipped without
     * stopping the loop.
     */
    public void bbm_ChangeColor(int startY, int startX, int color) {
        if (startY < 10) {
            for (int paintY = startY + 1; paintY <= 10; paintY++) {
                if (bb_gField[startX][paintY] >= 1 && bb_gField[startX][paintY] <= 4) {
                    bb_gField[startX][paintY] = color;
                    this.bb_gFieldObject[startX][paintY].bbm_PaintMe(color);
                }
            }
        }
    }

    /**
     * Empties each occupied cell of row `row`, lowering and flagging each column that loses a
     * cell. The tapped item lies in this row and is removed here too, which is why bbm_CheckStone
     * leaves clearObject false for it.
     */
    public void bbm_ClearRow(int row, int ownX) {
        for (int cX = 0; cX <= 7; cX++) {
            if (bb_gField[cX][row] != 0) {
                bb_gField[cX][row] = 0;
                this.bb_gFieldObject[cX][row] = null;
                this.bb_gFieldHeight[cX]--;
                this.bb_gFieldCheck[cX] = true;
            }
            // The explosion runs for all 8 cells of the row, empty or not.
            bb_myEngine.bb_CreateExplosion(cX, row);
        }
        this.bbm_SetGameShake(3, 1000);
        if (!bb_myEngine.bb_myGame.bb_AppMute) {
            bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_explosion"))), 4, 0);
        }
    }

    /**
     * Empties column col completely and then sets its height straight to 0 instead of counting it
     * down. Explosions run on all 11 cells, and the tapped item, which lies in this column, goes
     * as well.
     */
    public void bbm_ClearCol(int col) {
        for (int cY = 0; cY <= 10; cY++) {
            if (bb_gField[col][cY] != 0) {
                bb_gField[col][cY] = 0;
                this.bb_gFieldObject[col][cY] = null;
            }
            bb_myEngine.bb_CreateExplosion(col, cY);
        }
        this.bb_gFieldCheck[col] = true;
        this.bb_gFieldHeight[col] = 0;
        this.bbm_SetGameShake(3, 1000);
        if (!bb_myEngine.bb_myGame.bb_AppMute) {
            bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_explosion"))), 4, 0);
        }
    }

    /**
     * Clears the block of up to 3×3 cells around (fromX, fromY), clamped to the field. A tap at
     * the corner (0, 10) covers x 0..1 and y 9..10. Unlike bbm_ClearRow, empty cells get no
     * explosion here.
     */
    public void bbm_ClearAround(int fromX, int fromY) {
        int xFrom = fromX - 1;
        int xTo = fromX + 1;
        int yFrom = fromY - 1;
        int yTo = fromY + 1;
        if (xFrom < 0) {
            xFrom = 0;
        }
        if (xTo > 7) {
            xTo = 7;
        }
        if (yFrom < 0) {
            yFrom = 0;
        }
        if (yTo > 10) {
            yTo = 10;
        }
        for (int cx = xFrom; cx <= xTo; cx++) {
            for (int cy = yFrom; cy <= yTo; cy++) {
                if (bb_gField[cx][cy] != 0) {
                    // The centre is the tapped item. It is left in place so that the clearObject
                    // step in bbm_CheckStone removes it and lowers its column's height once; it
                    // still gets an explosion below.
                    if (cx != fromX || cy != fromY) {
                        bb_gField[cx][cy] = 0;
                        this.bb_gFieldObject[cx][cy] = null;
                        this.bb_gFieldHeight[cx]--;
                        this.bb_gFieldCheck[cx] = true;
                    }
                    bb_myEngine.bb_CreateExplosion(cx, cy);
                }
            }
        }
        // Slightly stronger shake than the row and column clears use.
        this.bbm_SetGameShake(3.2f, 1000);
        if (!bb_myEngine.bb_myGame.bb_AppMute) {
            bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_explosion"))), 4, 0);
        }
    }

    /**
     * Repaints every colour stone (1..4) on the field to color; dead, infected and item cells keep
     * their codes.
     */
    public void bbm_PaintCupos(int color) {
        for (int chX = 0; chX <= 7; chX++) {
            for (int chY = 0; chY <= 10; chY++) {
                if (bb_gField[chX][chY] >= 1 && bb_gField[chX][chY] <= 4) {
                    bb_gField[chX][chY] = color;
                    this.bb_gFieldObject[chX][chY].bbm_PaintMe(color);
                }
            }
        }
    }

    /**
     * Sets the stone's target before appending it to the shared static list, so
     * bbm_UpdateGameField can let it fall there. bbm_DoEarthForce passes y + 4, which for rows
     * 7..10 gives 11..14, below the bottom row.
     */
    public void bbm_AddToDeleteList(bb_stones_myGameStone obj, int x, int y) {
        obj.bbm_SetTarget(x, y);
        bb_DeleteList.bbm_AddLast(obj);
    }

    /**
     * Compacts each flagged column toward y = 10 and keeps the order of its stones. Scanning from
     * y 10 up to 0, empty cells are queued lowest first, and each stone met after a gap moves into
     * the front free cell while its old cell joins the queue. Example: y10 empty, y9 A, y8 empty,
     * y7 B gives A at 10 and B at 9. Heights are not touched here; callers have already adjusted
     * them.
     */
    public void bbm_CheckHeight() {
        int[] freePosY;
        for (int cRow = 0; cRow <= 7; cRow++) {
            if (bb_gFieldCheck[cRow]) {
                int stepcount = 0;
                boolean freePos = false;
                // The free-cell queue starts empty for each column.
                freePosY = new int[0];
                for (int cData = 10; cData >= 0; cData--) {
                    if (bb_gField[cRow][cData] == 0) {
                        freePos = true;
                        freePosY = (int[]) bb_std_lang.resizeArray(freePosY, bb_std_lang.arrayLength(freePosY) + 1);
                        freePosY[bb_std_lang.arrayLength(freePosY) - 1] = cData;
                    } else {
                        if (freePos) {
                            // stepcount is the read position in the queue, so each free cell is
                            // filled exactly once and in order from the bottom.
                            int nextFreePosY = freePosY[stepcount];
                            stepcount++;
                            this.bb_gFieldObject[cRow][nextFreePosY] = this.bb_gFieldObject[cRow][cData];
                            this.bb_gFieldObject[cRow][cData] = null;
                            bb_gField[cRow][nextFreePosY] = bb_gField[cRow][cData];
                            bb_gField[cRow][cData] = 0;
                            // Code and object move together so the two grids stay in step, and the
                            // object is told its new cell through bbm_SetTarget.
                            this.bb_gFieldObject[cRow][nextFreePosY].bbm_SetTarget(cRow, nextFreePosY);
                            freePosY = (int[]) bb_std_lang.resizeArray(freePosY, bb_std_lang.arrayLength(freePosY) + 1);
                            freePosY[bb_std_lang.arrayLength(freePosY) - 1] = cData;
                        }
                    }
                }
            }
            // Runs for every column, flagged or not, so all flags are false when the method
            // returns.
            bb_gFieldCheck[cRow] = false;
        }
    }

    /**
     * Pauses the main timer, takes every stone in the bottom four rows (y 7..10) off the field and
     * hands it to the delete list to fall to y + 4, then compacts the columns so the stones above
     * drop down. bbm_UpdateGameField resumes the main timer once the list is empty.
     */
    public void bbm_DoEarthForce() {
        this.bb_IsForce = true;
        this.bb_ForceType = 1;
        bb_myEngine.bb_myLogic.bb_gTimer.bbm_Break();
        this.bb_InDeleteList = 0;
        for (int cX = 0; cX <= 7; cX++) {
            for (int cY = 7; cY <= 10; cY++) {
                if (bb_gField[cX][cY] != 0) {
                    bb_gField[cX][cY] = 0;
                    this.bbm_AddToDeleteList(this.bb_gFieldObject[cX][cY], cX, cY + 4);
                    this.bb_gFieldObject[cX][cY] = null;
                    this.bb_gFieldHeight[cX]--;
                    this.bb_gFieldCheck[cX] = true;
                }
            }
        }
        this.bbm_SetGameShake(3, 1500);
        this.bbm_CheckHeight();
    }

    /**
     * Switches ice mode on for a 5000 timer and pauses the main timer. A new timer is created on
     * each call, so a second trigger restarts the full duration; bbm_UpdateGameField ends the mode
     * when the timer is ready.
     */
    public void bbm_DoIceForce() {
        this.bb_IsForce = true;
        this.bb_ForceType = 2;
        this.bb_IsIcePower = true;
        this.bb_ForceTimer = (new bb_myEngine_myTimer()).bb_myTimer_new();
        this.bb_ForceTimer.bbm_SetTimer(5000);
        this.bb_ForceTimer.bbm_Start();
        bb_myEngine.bb_myLogic.bb_gTimer.bbm_Break();
    }

    /**
     * Removes every stone and shows an explosion on all 88 cells. Unlike the other two forces it
     * sets no force state and leaves the main timer running. The bbm_CheckHeight call only resets
     * the flags, since nothing is left to move.
     */
    public void bbm_DoFireForce() {
        for (int cX = 0; cX <= 7; cX++) {
            for (int cY = 0; cY <= 10; cY++) {
                if (bb_gField[cX][cY] != 0) {
                    bb_gField[cX][cY] = 0;
                    this.bb_gFieldObject[cX][cY] = null;
                    this.bb_gFieldHeight[cX]--;
                    this.bb_gFieldCheck[cX] = true;
                }
                bb_myEngine.bb_CreateExplosion(cX, cY);
            }
        }
        this.bbm_CheckHeight();
    }

    /**
     * Bounds test for x 0..7 and y 0..10, used by the flood fill to reject neighbours outside the
     * field.
     */
    public boolean bbm_OnField(int x, int y) {
        if (x >= 0 && x <= 7 && y >= 0 && y <= 10) {
            return true;
        } else {
            return false;
        }
    }

    // Flood fill from the clicked stone over neighbours of the same kind
    public int bbm_ClearStoneFromPoint(int onX, int onY, int delmin, int effect) {
        // The search is breadth-first, using growing arrays as a queue. searchPoint is the read
        // index, new matches are appended, and searchMuster marks cells already taken. It stops
        // when the read index reaches the queue length, so a lone start cell returns 1. The count
        // is returned whether or not it reached delmin, cells are removed only when it did, and
        // callers run bbm_CheckHeight afterwards.
        boolean searchFinished = false;
        int searchFor = bb_gField[onX][onY];
        int[][] searchMuster = bb_myEngine.bb_IntArray2D(8, 11);
        searchMuster[onX][onY] = 1;
        int[] searchPointX = new int[1];
        int[] searchPointY = new int[1];
        int searchPoint = 0;
        int searchFounds = 1;
        int[] foundObjectX = new int[1];
        int[] foundObjectY = new int[1];
        foundObjectX[0] = onX;
        foundObjectY[0] = onY;
        searchPointX[0] = onX;
        searchPointY[0] = onY;
        int directionX = 0;
        int directionY = 0;
        do {
            // Neighbours are checked up (y - 1), right, down (y + 1) and left; up means a smaller
            // y because stacks grow from y = 10.
            for (int sDirection = 0; sDirection <= 3; sDirection++) {
                if (sDirection == 0) {
                    directionX = searchPointX[searchPoint];
                    directionY = searchPointY[searchPoint] - 1;
                } else {
                    if (sDirection == 1) {
                        directionX = searchPointX[searchPoint] + 1;
                        directionY = searchPointY[searchPoint];
                    } else {
                        if (sDirection == 2) {
                            directionX = searchPointX[searchPoint];
                            directionY = searchPointY[searchPoint] + 1;
                        } else {
                            if (sDirection == 3) {
                                directionX = searchPointX[searchPoint] - 1;
                                directionY = searchPointY[searchPoint];
                            }
                        }
                    }
                }
                if (this.bbm_OnField(directionX, directionY)) {
                    if (searchMuster[directionX][directionY] == 0) {
                        // Only the same code counts, so two colour stones of different codes never
                        // join one group.
                        if (bb_gField[directionX][directionY] == searchFor) {
                            searchFounds++;
                            foundObjectX = (int[]) bb_std_lang.resizeArray(foundObjectX, bb_std_lang.arrayLength(foundObjectX) + 1);
                            foundObjectY = (int[]) bb_std_lang.resizeArray(foundObjectY, bb_std_lang.arrayLength(foundObjectY) + 1);
                            foundObjectX[bb_std_lang.arrayLength(foundObjectX) - 1] = directionX;
                            foundObjectY[bb_std_lang.arrayLength(foundObjectY) - 1] = directionY;
                            searchPointX = (int[]) bb_std_lang.resizeArray(searchPointX, bb_std_lang.arrayLength(searchPointX) + 1);
                            searchPointY = (int[]) bb_std_lang.resizeArray(searchPointY, bb_std_lang.arrayLength(searchPointY) + 1);
                            searchPointX[bb_std_lang.arrayLength(searchPointX) - 1] = directionX;
                            searchPointY[bb_std_lang.arrayLength(searchPointY) - 1] = directionY;
                            searchMuster[directionX][directionY] = 1;
                        }
                    }
                }
            }
            searchPoint++;
            // The queue is used up when no cell added so far has unchecked neighbours left.
            if (searchPoint == bb_std_lang.arrayLength(searchPointX)) {
                searchFinished = true;
            }
        } while (!searchFinished);
        // With delmin 2, a lone stone returns 1 and nothing is removed; bbm_CheckStone scores that
        // as a miss.
        if (searchFounds >= delmin) {
            for (int delFound = 0; delFound <= searchFounds - 1; delFound++) {
                this.bb_gFieldObject[foundObjectX[delFound]][foundObjectY[delFound]] = null;
                bb_gField[foundObjectX[delFound]][foundObjectY[delFound]] = 0;
                this.bb_gFieldHeight[foundObjectX[delFound]]--;
                this.bb_gFieldCheck[foundObjectX[delFound]] = true;
                // Each removed cell lowers its own column's height once, so a group spread over
                // three columns lowers three heights.
                if (effect != 0) {
                    bb_myEngine.bb_CreateCrown(foundObjectX[delFound], foundObjectY[delFound], searchFor);
                }
            }
            // Only groups of exactly 6 and exactly 10 raise these stats; a group of 7 raises
            // neither.
            if (searchFounds == 6) {
                bb_myEngine.bb_myLogic.bb_StatString6++;
            }
            if (searchFounds == 10) {
                bb_myEngine.bb_myLogic.bb_StatString10++;
            }
        }
        return searchFounds;
    }

    /**
     * Puts one weighted random item on top of column onX after a group clear. The item class is
     * the group size minus 3, clamped to 0..7: 3 gives class 0, 5 gives class 2, and 10 or more
     * gives class 7. bbm_CheckStone calls it after bbm_CheckHeight, so 10 - height is the free
     * cell just above the compacted stack.
     */
    public void bbm_GenerateItem(int onX, int clickStage) {
        int randItemClass = clickStage - 3;
        if (randItemClass < 0) {
            randItemClass = 0;
        }
        if (randItemClass > 7) {
            randItemClass = 7;
        }
        int[] randedWeight = new int[0];
        // One weight per item code, taken from the chosen class column of bb_gRandomItemWeight.
        randedWeight = (int[]) bb_std_lang.resizeArray(randedWeight, bb_std_lang.arrayLength(this.bb_gRandomItem));
        for (int addW = 0; addW <= bb_std_lang.arrayLength(this.bb_gRandomItem) - 1; addW++) {
            randedWeight[addW] = this.bb_gRandomItemWeight[addW][randItemClass];
        }
        int randedItem = bb_myEngine.bb_GetRandWeight(this.bb_gRandomItem, randedWeight);
        bb_gField[onX][10 - bb_gFieldHeight[onX]] = randedItem;
        // A drawn 7 gets a stone object set up with bbm_AddCupo, and every other drawn code gets
        // an item object set up with bbm_AddItem2; both raise the height so the next free cell
        // moves up by one.
        if (randedItem == 7) {
            this.bb_gFieldObject[onX][10 - bb_gFieldHeight[onX]] = new bb_stones_myStoneCupo().bb_myStoneCupo_new();
            this.bb_gFieldObject[onX][10 - bb_gFieldHeight[onX]].bbm_AddCupo(onX, 10 - bb_gFieldHeight[onX], 7, 0);
            this.bb_gFieldHeight[onX]++;
        } else {
            this.bb_gFieldObject[onX][10 - bb_gFieldHeight[onX]] = new bb_stones_myItem().bb_myItem_new();
            this.bb_gFieldObject[onX][10 - bb_gFieldHeight[onX]].bbm_AddItem2(onX, 10 - bb_gFieldHeight[onX], randedItem);
            this.bb_gFieldHeight[onX]++;
        }
    }

    /**
     * Places item nr on the column with the lowest height. The strict < lets the leftmost column
     * win ties, so heights 3, 2, 5, 2, … pick column 1.
     */
    public void bbm_GenerateItem2(int nr) {
        int searchBestPos = 0;
        int lastHeight = 11;
        for (int i = 0; i <= 7; i++) {
            if (bb_gFieldHeight[i] < lastHeight) {
                lastHeight = bb_gFieldHeight[i];
                searchBestPos = i;
            }
        }
        bb_gField[searchBestPos][10 - bb_gFieldHeight[searchBestPos]] = nr;
        this.bb_gFieldObject[searchBestPos][10 - bb_gFieldHeight[searchBestPos]] = new bb_stones_myItem().bb_myItem_new();
        this.bb_gFieldObject[searchBestPos][10 - bb_gFieldHeight[searchBestPos]].bbm_AddItem2(searchBestPos, 10 - bb_gFieldHeight[searchBestPos], nr);
        this.bb_gFieldHeight[searchBestPos]++;
    }

    /**
     * Handles one tap and returns the score change: the group score or 125 for code 19, -10 for a
     * lone colour stone, and 0 otherwise. Coordinates are clamped first, so a tap at (9, -1) acts
     * on (7, 0). The dispatch sets clearObject to remove just the tapped cell and updateRow to
     * compact the field at the end; items whose helper already removes their own cell leave
     * clearObject false.
     */
    public int bbm_CheckStone(int onX, int onY) {
        if (onX < 0) {
            onX = 0;
        }
        if (onX > 7) {
            onX = 7;
        }
        if (onY < 0) {
            onY = 0;
        }
        if (onY > 10) {
            onY = 10;
        }
        boolean updateRow = false;
        boolean clearObject = false;
        boolean objectIsCupo = false;
        int rPoints = 0;
        // In ice mode any tapped cell is removed without dispatch, group search, score or stats.
        if (this.bb_IsIcePower) {
            clearObject = true;
        } else {
            int fieldValue = bb_gField[onX][onY];
            // Colour stones are not removed in the dispatch; objectIsCupo sends them to the flood
            // fill further down.
            if (fieldValue == 1) {
                objectIsCupo = true;
            } else {
                if (fieldValue == 2) {
                    objectIsCupo = true;
                } else {
                    if (fieldValue == 3) {
                        objectIsCupo = true;
                    } else {
                        if (fieldValue == 4) {
                            objectIsCupo = true;
                        } else {
                            if (fieldValue == 6) {
                                // An infected stone is cured: the object is replaced by a plain
                                // stone of the colour kept in bb_CupoReal and the code is set back
                                // to that colour. Nothing is removed, so no compaction follows.
                                int cured = this.bb_gFieldObject[onX][onY].bb_CupoReal;
                                int oldY = this.bb_gFieldObject[onX][onY].bb_drawY;
                                this.bb_gFieldObject[onX][onY] = new bb_stones_myStoneCupo().bb_myStoneCupo_new();
                                this.bb_gFieldObject[onX][onY].bbm_AddCupo(onX, onY, cured, oldY);
                                bb_gField[onX][onY] = cured;
                                bb_myEngine.bb_myLogic.bb_StatCured++;
                                clearObject = false;
                            } else {
                                // Tapping a dead stone (5) is punished: every colour stone and
                                // infected stone in that row becomes dead, and every god item (23)
                                // on the field is removed.
                                if (fieldValue == 5) {
                                    this.bbm_KillCupoRow(onY);
                                    clearObject = false;
                                    this.bbm_ChangeAllOnField(23);
                                    // updateRow is set because removing code 23 cells can leave
                                    // gaps in their columns.
                                    updateRow = true;
                                    bb_myEngine.bb_myLogic.bb_StatPlayerAnoyedDeath++;
                                    bb_myEngine.bb_myLogic.bb_StatPlayerBadClick++;
                                    if (!bb_myEngine.bb_myGame.bb_AppMute) {
                                        bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_wrong"))), 1, 0);
                                    }
                                } else {
                                    if (fieldValue == 7) {
                                        // Code 7 is removed on its own, with no score.
                                        clearObject = true;
                                        bb_myEngine.bb_CreatePlob(onX, onY);
                                        bb_myEngine.bb_myLogic.bb_StatPlob++;
                                        if (!bb_myEngine.bb_myGame.bb_AppMute) {
                                            bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_plop"))), 2, 0);
                                        }
                                    } else {
                                        // Codes 11..14 map to colours 1..4: each stone of the
                                        // matching colour is removed, then each cell of the same
                                        // bomb code, the tapped one included. Only the second call
                                        // shakes, because only codes 11..14 trigger it.
                                        if (fieldValue == 11) {
                                            this.bbm_ChangeAllOnField(1);
                                            this.bbm_ChangeAllOnField(11);
                                            updateRow = true;
                                            bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                            bb_myEngine.bb_myLogic.bb_StatItemColorBomb++;
                                        } else {
                                            if (fieldValue == 12) {
                                                this.bbm_ChangeAllOnField(2);
                                                this.bbm_ChangeAllOnField(12);
                                                updateRow = true;
                                                bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                bb_myEngine.bb_myLogic.bb_StatItemColorBomb++;
                                            } else {
                                                if (fieldValue == 13) {
                                                    this.bbm_ChangeAllOnField(3);
                                                    this.bbm_ChangeAllOnField(13);
                                                    updateRow = true;
                                                    bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                    bb_myEngine.bb_myLogic.bb_StatItemColorBomb++;
                                                } else {
                                                    if (fieldValue == 14) {
                                                        this.bbm_ChangeAllOnField(4);
                                                        this.bbm_ChangeAllOnField(14);
                                                        updateRow = true;
                                                        bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                        bb_myEngine.bb_myLogic.bb_StatItemColorBomb++;
                                                    } else {
                                                        // Codes 15..18 repaint the colour stones below the
                                                        // tap in the same column to colours 1..4, and then
                                                        // the item itself is cleared.
                                                        if (fieldValue == 15) {
                                                            this.bbm_ChangeColor(onY, onX, 1);
                                                            updateRow = true;
                                                            clearObject = true;
                                                            bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                            bb_myEngine.bb_myLogic.bb_StatItemColorBox++;
                                                        } else {
                                                            if (fieldValue == 16) {
                                                                this.bbm_ChangeColor(onY, onX, 2);
                                                                updateRow = true;
                                                                clearObject = true;
                                                                bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                bb_myEngine.bb_myLogic.bb_StatItemColorBox++;
                                                            } else {
                                                                if (fieldValue == 17) {
                                                                    this.bbm_ChangeColor(onY, onX, 3);
                                                                    updateRow = true;
                                                                    clearObject = true;
                                                                    bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                    bb_myEngine.bb_myLogic.bb_StatItemColorBox++;
                                                                } else {
                                                                    if (fieldValue == 18) {
                                                                        this.bbm_ChangeColor(onY, onX, 4);
                                                                        updateRow = true;
                                                                        clearObject = true;
                                                                        bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                        bb_myEngine.bb_myLogic.bb_StatItemColorBox++;
                                                                    } else {
                                                                        if (fieldValue == 25) {
                                                                            // Code 25 calls bbm_SlowPlay and then removes
                                                                            // itself.
                                                                            bb_myEngine.bb_myLogic.bbm_SlowPlay();
                                                                            updateRow = true;
                                                                            clearObject = true;
                                                                            bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                            bb_myEngine.bb_myLogic.bb_StatItemTimeBreak++;
                                                                        } else {
                                                                            if (fieldValue == 19) {
                                                                                // Code 19 is the only item here that returns points.
                                                                                rPoints = 125;
                                                                                bb_myEngine.bb_CreateStar(onX, onY);
                                                                                bb_myEngine.bb_CreatePointUpdate(onX, onY, rPoints);
                                                                                updateRow = true;
                                                                                clearObject = true;
                                                                                if (!bb_myEngine.bb_myGame.bb_AppMute) {
                                                                                    bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_coin"))), 2, 0);
                                                                                }
                                                                                bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                                bb_myEngine.bb_myLogic.bb_StatItemCrystall++;
                                                                            } else {
                                                                                if (fieldValue == 23) {
                                                                                    // Code 23 removes each code 23 cell and each dead
                                                                                    // stone on the field.
                                                                                    this.bbm_ChangeAllOnField(23);
                                                                                    this.bbm_ChangeAllOnField(5);
                                                                                    updateRow = true;
                                                                                    bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                                    bb_myEngine.bb_myLogic.bb_StatItemGod++;
                                                                                } else {
                                                                                    if (fieldValue == 20) {
                                                                                        // Codes 20 and 21 clear the whole row or column of
                                                                                        // the tap, which removes the tapped cell as well, so
                                                                                        // clearObject stays false.
                                                                                        this.bbm_ClearRow(onY, onX);
                                                                                        bb_myEngine.bb_CreateExplosionRing(onX, onY);
                                                                                        updateRow = true;
                                                                                        bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                                        bb_myEngine.bb_myLogic.bb_StatItemBomb++;
                                                                                    } else {
                                                                                        if (fieldValue == 21) {
                                                                                            this.bbm_ClearCol(onX);
                                                                                            bb_myEngine.bb_CreateExplosionRing(onX, onY);
                                                                                            updateRow = true;
                                                                                            bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                                            bb_myEngine.bb_myLogic.bb_StatItemBomb++;
                                                                                        } else {
                                                                                            if (fieldValue == 22) {
                                                                                                // Code 22 leaves its own cell standing in
                                                                                                // bbm_ClearAround, so clearObject removes it here.
                                                                                                this.bbm_ClearAround(onX, onY);
                                                                                                bb_myEngine.bb_CreateExplosionRing(onX, onY);
                                                                                                clearObject = true;
                                                                                                bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                                                bb_myEngine.bb_myLogic.bb_StatItemBomb++;
                                                                                            } else {
                                                                                                if (fieldValue == 24) {
                                                                                                    // Code 24 repaints all colour stones to one random
                                                                                                    // colour in 1..bb_gRandomColors; Math.min keeps the
                                                                                                    // truncated value from going past bb_gRandomColors.
                                                                                                    this.bbm_PaintCupos(Math.min((int)bb_random.bb_Rnd2(1, this.bb_gRandomColors + 1), this.bb_gRandomColors));
                                                                                                    clearObject = true;
                                                                                                    bb_myEngine.bb_myLogic.bb_StatPlayerItemUses++;
                                                                                                    bb_myEngine.bb_myLogic.bb_StatItemSuperPill++;
                                                                                                } else {
                                                                                                    if (fieldValue == 29) {
                                                                                                        // Code 29 is removed on its own with a sound, no
                                                                                                        // score and no stats.
                                                                                                        clearObject = true;
                                                                                                        if (!bb_myEngine.bb_myGame.bb_AppMute) {
                                                                                                            bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_plop"))), 2, 0);
                                                                                                        }
                                                                                                    } else {
                                                                                                        if (fieldValue == 27) {
                                                                                                            // Codes 27 and 26 start their forces and then clear
                                                                                                            // the tapped cell. The height guard in the
                                                                                                            // clearObject step below skips the decrement if the
                                                                                                            // cell is already empty by then.
                                                                                                            this.bbm_DoEarthForce();
                                                                                                            clearObject = true;
                                                                                                            bb_myEngine.bb_myLogic.bb_StatSuperItem++;
                                                                                                        } else {
                                                                                                            if (fieldValue == 26) {
                                                                                                                this.bbm_DoIceForce();
                                                                                                                clearObject = true;
                                                                                                                bb_myEngine.bb_myLogic.bb_StatSuperItem++;
                                                                                                            } else {
                                                                                                                if (fieldValue == 28) {
                                                                                                                    // Code 28 clears the whole field itself, so
                                                                                                                    // clearObject stays false.
                                                                                                                    this.bbm_DoFireForce();
                                                                                                                    bb_myEngine.bb_myLogic.bb_StatSuperItem++;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (clearObject) {
            // The height is only lowered when the cell held something, so a tap on an empty cell
            // in ice mode leaves the column as it is.
            if (bb_gField[onX][onY] != 0 && this.bb_gFieldHeight[onX] >= 1) {
                this.bb_gFieldHeight[onX]--;
            }
            bb_gField[onX][onY] = 0;
            this.bb_gFieldObject[onX][onY] = null;
            // The flag and updateRow make the bbm_CheckHeight call at the end drop the stones
            // above the removed cell.
            this.bb_gFieldCheck[onX] = true;
            updateRow = true;
        } else {
            if (objectIsCupo) {
                // A group is removed only with at least 2 stones (delmin 2), and the last argument
                // 1 adds a crown effect for each removed cell.
                int clearCount = this.bbm_ClearStoneFromPoint(onX, onY, 2, 1);
                if (clearCount >= 2) {
                    // Compaction runs before bbm_GenerateItem, so the new item lands on top of the
                    // already lowered stack in the tapped column.
                    this.bbm_CheckHeight();
                    this.bb_gClickedCupos += clearCount;
                    if (clearCount >= 3) {
                        // Groups of 3 or more stones also produce an item.
                        this.bbm_GenerateItem(onX, clearCount);
                    }
                    if (!bb_myEngine.bb_myGame.bb_AppMute) {
                        bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_pickup"))), 1, 0);
                    }
                    // Score is n*5 + n*n: 2 stones give 14, 4 give 36 and 10 give 150.
                    rPoints = clearCount * 5 + clearCount * clearCount;
                    if (clearCount > bb_myEngine.bb_myLogic.bb_StatPlayerLongestString) {
                        bb_myEngine.bb_myLogic.bb_StatPlayerLongestString = clearCount;
                    }
                    bb_myEngine.bb_myLogic.bb_StatPlayerCollected += clearCount;
                } else {
                    if (!bb_myEngine.bb_myGame.bb_AppMute) {
                        bb_audio.bb_PlaySound(((bb_audio_Sound)bb_myEngine_myRessource.bb_soundRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("game_wrong"))), 1, 0);
                    }
                    // A lone stone costs 10 points and is left in place.
                    rPoints = -10;
                    bb_myEngine.bb_myLogic.bb_StatPlayerBadClick++;
                }
                // The score popup appears for both hit and miss; the other paths show one only for
                // code 19.
                bb_myEngine.bb_CreatePointUpdate(onX, onY, rPoints);
            }
        }
        // The group path never sets updateRow, since it has already compacted the field.
        if (updateRow) {
            this.bbm_CheckHeight();
        }
        return rPoints;
    }

    /**
     * Runs when a stone's bbm_Update returns 1. The cell becomes dead (5) if it holds an object,
     * then each of its four in-field neighbours that holds a colour stone (1..4) becomes infected
     * (6). Diagonal cells and neighbours with other codes stay as they are, and heights do not
     * change.
     */
    public void bbm_CreateEpidemic(int onX, int onY) {
        int oldY;
        // An empty slot skips the conversion, but its neighbours are still infected.
        if (this.bb_gFieldObject[onX][onY] != null) {
            oldY = this.bb_gFieldObject[onX][onY].bb_drawY;
            this.bb_gFieldObject[onX][onY] = new bb_stones_myDiedCupo().bb_myDiedCupo_new();
            this.bb_gFieldObject[onX][onY].bbm_AddCupo(onX, onY, 0, oldY);
            bb_gField[onX][onY] = 5;
        }
        int[] infectX = new int[4];
        int[] infectY = new int[4];
        infectX[0] = onX;
        infectY[0] = onY - 1;
        infectX[1] = onX;
        infectY[1] = onY + 1;
        infectX[2] = onX - 1;
        infectY[2] = onY;
        infectX[3] = onX + 1;
        infectY[3] = onY;
        for (int lInfect = 0; lInfect <= 3; lInfect++) {
            // Same bounds as bbm_OnField, written out in place.
            if (infectX[lInfect] >= 0 && infectX[lInfect] <= 7 && infectY[lInfect] >= 0 && infectY[lInfect] <= 10) {
                if (bb_gField[infectX[lInfect]][infectY[lInfect]] >= 1 && bb_gField[infectX[lInfect]][infectY[lInfect]] <= 4) {
                    oldY = this.bb_gFieldObject[infectX[lInfect]][infectY[lInfect]].bb_drawY;
                    this.bb_gFieldObject[infectX[lInfect]][infectY[lInfect]] = new bb_stones_myInfectedCupo().bb_myInfectedCupo_new();
                    this.bb_gFieldObject[infectX[lInfect]][infectY[lInfect]].bbm_AddCupo(infectX[lInfect], infectY[lInfect], 0, oldY);
                    // The colour is copied into bb_CupoReal before the code is overwritten with 6;
                    // a cure in bbm_CheckStone restores the cell from this value.
                    this.bb_gFieldObject[infectX[lInfect]][infectY[lInfect]].bb_CupoReal = bb_gField[infectX[lInfect]][infectY[lInfect]];
                    bb_gField[infectX[lInfect]][infectY[lInfect]] = 6;
                }
            }
        }
    }

    /**
     * Advances one tick. With running true it updates the force state, then the shake, then every
     * stone; with running false it only advances the fade-out.
     */
    public void bbm_UpdateGameField(boolean running) {
        int cX;
        int cY;
        if (running) {
            if (this.bb_IsForce) {
                if (this.bb_ForceType == 1) {
                    // The earth force ends once all debris has finished falling: stones still
                    // falling are updated, stones that stopped leave the list, and the main timer
                    // resumes when the list is empty.
                    if (bb_DeleteList.bbm_IsEmpty()) {
                        this.bb_ForceType = 0;
                        this.bb_IsForce = false;
                        bb_myEngine.bb_myLogic.bb_gTimer.bbm_Resume();
                    } else {
                        bb_list_Enumerator enumerator = bb_DeleteList.bbm_ObjectEnumerator();
                        while (enumerator.bbm_HasNext()) {
                            bb_stones_myGameStone updObj = (bb_stones_myGameStone) enumerator.bbm_NextObject();
                            if (updObj.bb_IsFalling) {
                                updObj.bbm_UpdateFalling();
                            } else {
                                bb_DeleteList.bbm_Remove2(updObj);
                            }
                        }
                    }
                } else {
                    if (this.bb_ForceType == 2) {
                        // The ice force ends when its timer is ready: ice mode goes off, the timer
                        // is dropped and the main timer resumes.
                        this.bb_ForceTimer.bbm_Update();
                        if (this.bb_ForceTimer.bbm_IsReady()) {
                            this.bb_IsIcePower = false;
                            this.bb_ForceType = 0;
                            this.bb_ForceTimer = null;
                            this.bb_IsForce = false;
                            bb_myEngine.bb_myLogic.bb_gTimer.bbm_Resume();
                        }
                    }
                }
            }
            if (this.bb_IsShake) {
                this.bb_gShakeTimer.bbm_Update();
                float shakeAngle;
                // When the shake timer is done, the offsets go to zero and bb_LastShakeCall is
                // set, but bb_IsShake stays true until after the stone loop.
                if (this.bb_gShakeTimer.bbm_IsReady()) {
                    this.bb_gShakeX = 0;
                    this.bb_gShakeY = 0;
                    this.bb_gShakeProgress = 0;
                    this.bb_LastShakeCall = true;
                    this.bb_gShakeTimer.bbm_Break();
                } else {
                    // Each tick picks a random direction, and the offset length is the strength
                    // times the remaining progress, so the shake fades out. With strength 3,
                    // progress 0.5 and angle 90, x = (int) 1.5 = 1 and y truncates to 0; the int
                    // casts truncate toward zero.
                    shakeAngle = bb_random.bb_Rnd2(0, 360);
                    this.bb_gShakeProgress = 1 - this.bb_gShakeTimer.bbm_GetTimeProgress();
                    this.bb_gShakeX = (int) ((float) Math.sin((bb_std_lang.D2R * shakeAngle)) * (this.bb_gShakeStrength * this.bb_gShakeProgress));
                    this.bb_gShakeY = (int) (-(float) Math.cos((bb_std_lang.D2R * shakeAngle)) * (this.bb_gShakeStrength * this.bb_gShakeProgress));
                }
            }
            // For each stone: advance its fall, then bbm_Update. A result of 1 counts a death and
            // starts an epidemic at that cell, so the new dead object is the one that gets the
            // shake offset. Neighbours later in the scan are already infected objects when they
            // are reached.
            for (cX = 0; cX <= 7; cX++) {
                for (cY = 0; cY <= 10; cY++) {
                    if (this.bb_gFieldObject[cX][cY] != null) {
                        if (this.bb_gFieldObject[cX][cY].bb_IsFalling) {
                            this.bb_gFieldObject[cX][cY].bbm_UpdateFalling();
                        }
                        if (this.bb_gFieldObject[cX][cY].bbm_Update() == 1) {
                            bb_myEngine.bb_myLogic.bb_StatDied++;
                            this.bbm_CreateEpidemic(cX, cY);
                        }
                        if (this.bb_IsShake) {
                            this.bb_gFieldObject[cX][cY].bbm_LetShake(this.bb_gShakeX, this.bb_gShakeY);
                        }
                    }
                }
            }
            // Cleared after the loop, so every stone gets the final zero-offset shake.
            if (this.bb_LastShakeCall) {
                // bb_IsShake is cleared here, so the next tick starts with no shake running.
                this.bb_IsShake = false;
            }
        } else {
            // The fade-out takes one timer period per row, from the top row y = 0 to the bottom
            // row y = 10.
            if (this.bb_IsBlendOut) {
                this.bb_BlendOutTimer.bbm_Update();
                // Reset on every tick, so the finished row is set to transparency 0 only on the
                // tick its successor starts.
                this.bb_BlendOutOldRow = false;
                if (this.bb_BlendOutTimer.bbm_IsReady()) {
                    this.bb_BlendOutRow++;
                    // After row 10 finishes, the fade-out stops, and the transparency loop below
                    // is skipped from then on.
                    if (this.bb_BlendOutRow > 10) {
                        this.bb_BlendOutRow = 0;
                        this.bb_BlendOutTimer = null;
                        this.bb_IsBlendOut = false;
                        this.bb_BlendOutProgress = 1;
                        this.bb_BlendOutOldRow = false;
                    } else {
                        this.bb_BlendOutTimer.bbm_Start();
                        this.bb_BlendOutProgress = 1;
                        this.bb_BlendOutRowOld = this.bb_BlendOutRow - 1;
                        this.bb_BlendOutOldRow = true;
                    }
                } else {
                    // Opacity follows the timer, for example 0.5 halfway through a row.
                    this.bb_BlendOutProgress = 1 - this.bb_BlendOutTimer.bbm_GetTimeProgress();
                }
                if (this.bb_IsBlendOut) {
                    for (int cX2 = 0; cX2 <= 7; cX2++) {
                        for (int cY2 = 0; cY2 <= 10; cY2++) {
                            // Only the current row and, on a step tick, the row just finished are
                            // written; the rows below keep their transparency until their turn.
                            if (this.bb_gFieldObject[cX2][cY2] != null && this.bb_BlendOutRow == cY2) {
                                this.bb_gFieldObject[cX2][cY2].bbm_SetTransparent(this.bb_BlendOutProgress);
                            } else {
                                if (this.bb_gFieldObject[cX2][cY2] != null && this.bb_BlendOutRowOld == cY2 && this.bb_BlendOutOldRow) {
                                    this.bb_gFieldObject[cX2][cY2].bbm_SetTransparent(0);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public int bbm_GetClickCount() {
        return this.bb_gClickedCupos;
    }

    /**
     * Zeroes only the click count; the field is left as it is.
     */
    public void bbm_Reset() {
        this.bb_gClickedCupos = 0;
    }

    /**
     * Installs the row candidates, their weights and the colour count for code 24. The arrays are
     * stored, not copied, so later changes to them by the caller show up in new rows.
     */
    public void bbm_SetRowRandom(int[] rowrandomObj, int[] rowrandomWeight, int colorcount) {
        this.bb_gRandomRowObjects = rowrandomObj;
        this.bb_gRandomRowObjectsWeight = rowrandomWeight;
        this.bb_gRandomRowSum = bb_std_lang.arrayLength(this.bb_gRandomRowObjects);
        this.bb_gRandomColors = colorcount;
    }

    /**
     * Each inner weight array needs an entry for every item class 0..7 read by bbm_GenerateItem.
     */
    public void bbm_SetItemRandom(int[] itemrandomObj, int[][] itemrandomWeight) {
        this.bb_gRandomItem = itemrandomObj;
        this.bb_gRandomItemWeight = itemrandomWeight;
    }

    /**
     * Passes bbm_Resume to every stone on the field.
     */
    public void bbm_ResumeGameField() {
        for (int cX = 0; cX <= 7; cX++) {
            for (int cY = 0; cY <= 10; cY++) {
                if (this.bb_gFieldObject[cX][cY] != null) {
                    this.bb_gFieldObject[cX][cY].bbm_Resume();
                }
            }
        }
    }

    /**
     * Empties the field and sets all heights to 0; the bbm_CheckHeight call only resets the flags
     * it set.
     */
    public void bbm_ClearGameField() {
        for (int cX = 0; cX <= 7; cX++) {
            for (int cY = 0; cY <= 10; cY++) {
                if (bb_gField[cX][cY] != 0) {
                    bb_gField[cX][cY] = 0;
                    this.bb_gFieldObject[cX][cY] = null;
                }
            }
            this.bb_gFieldHeight[cX] = 0;
            this.bb_gFieldCheck[cX] = true;
        }
        this.bbm_CheckHeight();
    }

    /**
     * Passes bbm_Break to every stone on the field.
     */
    public void bbm_BreakGameField() {
        for (int cX = 0; cX <= 7; cX++) {
            for (int cY = 0; cY <= 10; cY++) {
                if (this.bb_gFieldObject[cX][cY] != null) {
                    this.bb_gFieldObject[cX][cY].bbm_Break();
                }
            }
        }
    }

    /**
     * Starts the fade-out at row 0 with 150 timer units per row, so 11 rows take eleven timer
     * periods; bbm_UpdateGameField advances it only while called with running false.
     */
    public void bbm_BlendFieldOut() {
        this.bb_BlendOutRow = 0;
        this.bb_IsBlendOut = true;
        this.bb_BlendOutTimer = (new bb_myEngine_myTimer()).bb_myTimer_new();
        this.bb_BlendOutTimer.bbm_SetTimer(150);
        this.bb_BlendOutTimer.bbm_Start();
        this.bb_BlendOutProgress = 1;
    }

    /**
     * Second setup step after the constructor; it creates the shake timer and returns this so the
     * two calls can be chained.
     */
    public bb_cc_logic_myGameRow bb_myGameRow_new() {
        this.bb_gShakeTimer = (new bb_myEngine_myTimer()).bb_myTimer_new();
        return this;
    }

    /**
     * Draws every stone with the ice flag, then the falling earth debris while bb_ForceType is 1,
     * then the next-row preview.
     */
    public void bbm_DrawGameField() {
        for (int cX = 0; cX <= 7; cX++) {
            for (int cY = 0; cY <= 10; cY++) {
                if (this.bb_gFieldObject[cX][cY] != null) {
                    this.bb_gFieldObject[cX][cY].bbm_Draw2(this.bb_IsIcePower);
                }
            }
        }
        if (this.bb_ForceType == 1) {
            bb_list_Enumerator enumerator = bb_DeleteList.bbm_ObjectEnumerator();
            while (enumerator.bbm_HasNext()) {
                bb_stones_myGameStone drwObj = (bb_stones_myGameStone) enumerator.bbm_NextObject();
                drwObj.bbm_Draw2(false);
            }
        }
        // The preview is hidden during any force and drawn at alpha 0.5; the alpha is set back to
        // 1 afterwards.
        if (this.bb_IsDrawingPreview && !this.bb_IsForce) {
            bb_graphics.bb_SetAlpha(0.5f);
            for (int dPreview = 0; dPreview <= 7; dPreview++) {
                // Columns are 40 units wide and the frame index is the code minus 1, so colour 1
                // uses frame 0. A full column (height 11) gets the row_help image, shifted 4 units
                // left, in place of its preview.
                if (this.bb_gNextRow[dPreview] > 0 && this.bb_gFieldHeight[dPreview] < 11) {
                    bb_graphics.bb_DrawImage(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("preview_row"))), dPreview * 40, 40.0f, this.bb_gNextRow[dPreview] - 1);
                }
                if (this.bb_gFieldHeight[dPreview] == 11) {
                    bb_graphics.bb_DrawImage(((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get((new bb_boxes_StringObject()).bb_StringObject_new3("row_help"))), dPreview * 40 - 4, 40.0f, 0);
                }
            }
            bb_graphics.bb_SetAlpha(1);
        }
    }


}
