/*
 * Lays out and draws one line of bitmap text as a GUI object. CalcLine turns a string into two
 * parallel arrays, glyph frame indices and x offsets, using per-glyph width and spacing tables
 * held in bb_guiFont, then applies scaling, an optional shrink-to-fit and alignment. Update
 * refreshes the on-screen origin after the object moves, and Draw renders each stored frame from
 * the font image selected by bb_FontColor. A line given a key through SetKey takes its text from
 * bb_language, and Enable or UpdateObjLanguage rebuild it from that key.
 */
package com.pelveno;

class bb_guiFont_myGuiFont extends bb_gui_myGuiObject{
	/**
	 * Index into bb_guiFont.bb_FontFiles; Draw uses it to pick the font image, so it has to be a
	 * valid index into that array.
	 */
	int bb_FontColor;
	/**
	 * Requested scale set by CreateFontLine; each CalcLine copies it into bb_FontSize before any
	 * shrink, so a shrink from one layout never carries over into the next.
	 */
	float bb_LineSize;
	int bb_LineStartX;
	int bb_LineStartY;
	/**
	 * Maximum line width in screen units; CalcLine compares the scaled text width against it and
	 * measures alignment offsets within it.
	 */
	int bb_LineLength;
	/**
	 * 1 keeps the text at the left edge, 2 centers it and 3 pushes it to the right; any other
	 * value leaves the offset at 0.
	 */
	int bb_LineAlign;
	/**
	 * When true, text wider than bb_LineLength is scaled down to fit instead of running past it.
	 */
	boolean bb_LineBreak;
	/**
	 * Number of valid entries in bb_FontX and bb_FontChar after CalcLine; Draw loops over exactly
	 * this many.
	 */
	int bb_FontCharSum;
	/**
	 * Per-glyph x position relative to bb_FontLineStartX, already multiplied by bb_FontSize once
	 * CalcLine finishes.
	 */
	int[] bb_FontX;
	/**
	 * Zero-based frame indices into the font image, one per drawn glyph, kept index for index in
	 * step with bb_FontX.
	 */
	int[] bb_FontChar;
	/**
	 * Effective scale used for drawing; it equals bb_LineSize unless the line-break shrink in
	 * CalcLine lowered it.
	 */
	float bb_FontSize;
	/**
	 * Horizontal alignment offset added to bb_x to get the start of the line.
	 */
	int bb_FontOffsetX;
	/**
	 * Half the scaled line height, subtracted from bb_y so the glyph row is vertically centered on
	 * bb_y.
	 */
	int bb_FontOffsetY;
	/**
	 * Screen x where the line starts; CalcLine and Update both derive it from bb_x, and bb_FontY
	 * likewise from bb_y.
	 */
	int bb_FontLineStartX;
	int bb_FontY;
	/**
	 * Language key id, used only when bb_IsKey has been set by SetKey.
	 */
	int bb_FontKey;
	boolean bb_IsKey;
	public bb_guiFont_myGuiFont(){
		super();
		bb_FontColor=0;
		bb_LineSize=1.0f;
		bb_LineStartX=0;
		bb_LineStartY=0;
		bb_LineLength=0;
		bb_LineAlign=0;
		bb_LineBreak=false;
		bb_FontCharSum=0;
		bb_FontX=new int[0];
		bb_FontChar=new int[0];
		bb_FontSize=1.0f;
		bb_FontOffsetX=0;
		bb_FontOffsetY=0;
		bb_FontLineStartX=0;
		bb_FontY=0;
		bb_FontKey=0;
		bb_IsKey=false;
	}
	/**
	 * Runs the base-class initializer and returns this, so creation can be chained onto the
	 * constructor call.
	 */
	public bb_guiFont_myGuiFont bb_myGuiFont_new() {
		super.bb_myGuiObject_new();
		return this;
	}
	/**
	 * Drops all glyph data so Draw renders nothing until CalcLine runs again; size, alignment and
	 * position fields keep their values.
	 */
	public void bbm_Disable() {
		bb_FontCharSum=0;
		bb_FontX=new int[0];
		bb_FontChar=new int[0];
	}
	/**
	 * Returns the 1-based glyph number for a character code, or 0 when the code has none: codes 65
	 * to 90 give 1 to 26, 97 to 122 give 31 to 56, 48 to 57 give 61 to 70, and the other listed
	 * codes give the numbers written beside them. Example: code 66 returns 2, which CalcLine turns
	 * into frame index 1. Callers subtract 1, so 0 must stay the no-glyph result.
	 */
	public int bbm_GetFontChar(int bb_Number) {
		int bbt_CharNum=0;
		if(bb_Number==33) {
			bbt_CharNum=81;
		}else {
			if(bb_Number==37) {
				bbt_CharNum=76;
			}else {
				if(bb_Number==39) {
					bbt_CharNum=77;
				}else {
					if(bb_Number==40) {
						bbt_CharNum=71;
					}else {
						if(bb_Number==41) {
							bbt_CharNum=72;
						}else {
							if(bb_Number==43) {
								bbt_CharNum=74;
							}else {
								if(bb_Number==44) {
									bbt_CharNum=82;
								}else {
									if(bb_Number==45) {
										bbt_CharNum=75;
									}else {
										if(bb_Number==46) {
											bbt_CharNum=83;
										}else {
											if(bb_Number==58) {
												bbt_CharNum=79;
											}else {
												if(bb_Number==63) {
													bbt_CharNum=80;
												}else {
													if(bb_Number==48) {
														bbt_CharNum=61;
													}else {
														if(bb_Number==49) {
															bbt_CharNum=62;
														}else {
															if(bb_Number==50) {
																bbt_CharNum=63;
															}else {
																if(bb_Number==51) {
																	bbt_CharNum=64;
																}else {
																	if(bb_Number==52) {
																		bbt_CharNum=65;
																	}else {
																		if(bb_Number==53) {
																			bbt_CharNum=66;
																		}else {
																			if(bb_Number==54) {
																				bbt_CharNum=67;
																			}else {
																				if(bb_Number==55) {
																					bbt_CharNum=68;
																				}else {
																					if(bb_Number==56) {
																						bbt_CharNum=69;
																					}else {
																						if(bb_Number==57) {
																							bbt_CharNum=70;
																						}else {
																							if(bb_Number==65) {
																								bbt_CharNum=1;
																							}else {
																								if(bb_Number==66) {
																									bbt_CharNum=2;
																								}else {
																									if(bb_Number==67) {
																										bbt_CharNum=3;
																									}else {
																										if(bb_Number==68) {
																											bbt_CharNum=4;
																										}else {
																											if(bb_Number==69) {
																												bbt_CharNum=5;
																											}else {
																												if(bb_Number==70) {
																													bbt_CharNum=6;
																												}else {
																													if(bb_Number==71) {
																														bbt_CharNum=7;
																													}else {
																														if(bb_Number==72) {
																															bbt_CharNum=8;
																														}else {
																															if(bb_Number==73) {
																																bbt_CharNum=9;
																															}else {
																																if(bb_Number==74) {
																																	bbt_CharNum=10;
																																}else {
																																	if(bb_Number==75) {
																																		bbt_CharNum=11;
																																	}else {
																																		if(bb_Number==76) {
																																			bbt_CharNum=12;
																																		}else {
																																			if(bb_Number==77) {
																																				bbt_CharNum=13;
																																			}else {
																																				if(bb_Number==78) {
																																					bbt_CharNum=14;
																																				}else {
																																					if(bb_Number==79) {
																																						bbt_CharNum=15;
																																					}else {
																																						if(bb_Number==80) {
																																							bbt_CharNum=16;
																																						}else {
																																							if(bb_Number==81) {
																																								bbt_CharNum=17;
																																							}else {
																																								if(bb_Number==82) {
																																									bbt_CharNum=18;
																																								}else {
																																									if(bb_Number==83) {
																																										bbt_CharNum=19;
																																									}else {
																																										if(bb_Number==84) {
																																											bbt_CharNum=20;
																																										}else {
																																											if(bb_Number==85) {
																																												bbt_CharNum=21;
																																											}else {
																																												if(bb_Number==86) {
																																													bbt_CharNum=22;
																																												}else {
																																													if(bb_Number==87) {
																																														bbt_CharNum=23;
																																													}else {
																																														if(bb_Number==88) {
																																															bbt_CharNum=24;
																																														}else {
																																															if(bb_Number==89) {
																																																bbt_CharNum=25;
																																															}else {
																																																if(bb_Number==90) {
																																																	bbt_CharNum=26;
																																																}else {
																																																	if(bb_Number==96) {
																																																		bbt_CharNum=78;
																																																	}else {
																																																		if(bb_Number==97) {
																																																			bbt_CharNum=31;
																																																		}else {
																																																			if(bb_Number==98) {
																																																				bbt_CharNum=32;
																																																			}else {
																																																				if(bb_Number==99) {
																																																					bbt_CharNum=33;
																																																				}else {
																																																					if(bb_Number==100) {
																																																						bbt_CharNum=34;
																																																					}else {
																																																						if(bb_Number==101) {
																																																							bbt_CharNum=35;
																																																						}else {
																																																							if(bb_Number==102) {
																																																								bbt_CharNum=36;
																																																							}else {
																																																								if(bb_Number==103) {
																																																									bbt_CharNum=37;
																																																								}else {
																																																									if(bb_Number==104) {
																																																										bbt_CharNum=38;
																																																									}else {
																																																										if(bb_Number==105) {
																																																											bbt_CharNum=39;
																																																										}else {
																																																											if(bb_Number==106) {
																																																												bbt_CharNum=40;
																																																											}else {
																																																												if(bb_Number==107) {
																																																													bbt_CharNum=41;
																																																												}else {
																																																													if(bb_Number==108) {
																																																														bbt_CharNum=42;
																																																													}else {
																																																														if(bb_Number==109) {
																																																															bbt_CharNum=43;
																																																														}else {
																																																															if(bb_Number==110) {
																																																																bbt_CharNum=44;
																																																															}else {
																																																																if(bb_Number==111) {
																																																																	bbt_CharNum=45;
																																																																}else {
																																																																	if(bb_Number==112) {
																																																																		bbt_CharNum=46;
																																																																	}else {
																																																																		if(bb_Number==113) {
																																																																			bbt_CharNum=47;
																																																																		}else {
																																																																			if(bb_Number==114) {
																																																																				bbt_CharNum=48;
																																																																			}else {
																																																																				if(bb_Number==115) {
																																																																					bbt_CharNum=49;
																																																																				}else {
																																																																					if(bb_Number==116) {
																																																																						bbt_CharNum=50;
																																																																					}else {
																																																																						if(bb_Number==117) {
																																																																							bbt_CharNum=51;
																																																																						}else {
																																																																							if(bb_Number==118) {
																																																																								bbt_CharNum=52;
																																																																							}else {
																																																																								if(bb_Number==119) {
																																																																									bbt_CharNum=53;
																																																																								}else {
																																																																									if(bb_Number==120) {
																																																																										bbt_CharNum=54;
																																																																									}else {
																																																																										if(bb_Number==121) {
																																																																											bbt_CharNum=55;
																																																																										}else {
																																																																											if(bb_Number==122) {
																																																																												bbt_CharNum=56;
																																																																											}else {
																																																																												if(bb_Number==196) {
																																																																													bbt_CharNum=27;
																																																																												}else {
																																																																													if(bb_Number==214) {
																																																																														bbt_CharNum=28;
																																																																													}else {
																																																																														if(bb_Number==220) {
																																																																															bbt_CharNum=29;
																																																																														}else {
																																																																															if(bb_Number==228) {
																																																																																bbt_CharNum=57;
																																																																															}else {
																																																																																if(bb_Number==246) {
																																																																																	bbt_CharNum=58;
																																																																																}else {
																																																																																	if(bb_Number==252) {
																																																																																		bbt_CharNum=59;
																																																																																	}else {
																																																																																		if(bb_Number==225) {
																																																																																			bbt_CharNum=91;
																																																																																		}else {
																																																																																			if(bb_Number==233) {
																																																																																				bbt_CharNum=93;
																																																																																			}else {
																																																																																				if(bb_Number==243) {
																																																																																					bbt_CharNum=92;
																																																																																				}else {
																																																																																					if(bb_Number==237) {
																																																																																						bbt_CharNum=94;
																																																																																					}else {
																																																																																						if(bb_Number==193) {
																																																																																							bbt_CharNum=95;
																																																																																						}else {
																																																																																							if(bb_Number==201) {
																																																																																								bbt_CharNum=96;
																																																																																							}else {
																																																																																								if(bb_Number==211) {
																																																																																									bbt_CharNum=97;
																																																																																								}else {
																																																																																									if(bb_Number==205) {
																																																																																										bbt_CharNum=98;
																																																																																									}else {
																																																																																										if(bb_Number==241) {
																																																																																											bbt_CharNum=99;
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
									}
								}
							}
						}
					}	
				}
			}
		}
		// Any code not matched above, space and newline included, falls through with 0, which
		// CalcLine treats as a gap with no glyph.
		return bbt_CharNum;
	}
	/**
	 * Lays out the text at bb_x/bb_y: measures it with unscaled widths, stores one frame index and
	 * x offset per drawable character, then scales, optionally shrinks to fit, aligns, and sets
	 * the screen origin that Draw and Update use.
	 */
	public void bbm_CalcLine(String bb_Text) {
		// Clears glyphs from a previous layout before the arrays are sized for the new text.
		if((bb_FontCharSum)>0) {
			bbm_Disable();
		}
		bb_FontSize=bb_LineSize;
		// Array size counts only characters that are not spaces or newlines. Any other character
		// with no glyph is skipped by the loop below, and the count is cut to the glyphs stored.
		bb_FontCharSum=bb_std_lang.replace(bb_std_lang.replace(bb_Text," ",""),"\n","").length();
		bb_FontChar=(int[])bb_std_lang.resizeArray(bb_FontChar,bb_FontCharSum);
		bb_FontX=(int[])bb_std_lang.resizeArray(bb_FontX,bb_FontCharSum);
		int bbt_CharCount=0;
		int bbt_LineLength=0;
		int bbt_TmpX=0;
		// Walks every character in order, advancing an unscaled pen position bbt_TmpX; at the end
		// bbt_LineLength equals the final pen position.
		for(int bbt_I=0;bbt_I<=bb_Text.length()-1;bbt_I=bbt_I+1){
			int bbt_TmpChar=bbm_GetFontChar((int)bb_Text.charAt(bbt_I));
			// Characters without a glyph draw nothing but still advance the pen and the measured
			// width by a fixed 24 unscaled units.
			if(bbt_TmpChar<=0) {
				bbt_TmpX=bbt_TmpX+24;
				bbt_LineLength=bbt_LineLength+24;
			}else {
				// The 1-based glyph number minus one indexes bb_CharWidth and bb_CharDistance and
				// is also the stored image frame, so those tables share the frame order.
				bbt_LineLength=bbt_LineLength+bb_guiFont.bb_CharWidth[bbt_TmpChar-1];
				bb_FontChar[bbt_CharCount]=bbt_TmpChar-1;
				// The stored x is the pen position minus this glyph's bb_CharDistance while the
				// pen advances by the full width, so the distance only shifts where the glyph is
				// drawn; pen 30 with distance 2 stores 28.
				bb_FontX[bbt_CharCount]=bbt_TmpX-bb_guiFont.bb_CharDistance[bbt_TmpChar-1];
				bbt_CharCount=bbt_CharCount+1;
				bbt_TmpX=bbt_TmpX+bb_guiFont.bb_CharWidth[bbt_TmpChar-1];
			}
		}
		// Shrinks the arrays to the glyphs actually stored, so non-space characters without a
		// glyph leave no unused trailing entries.
		bb_FontCharSum=bbt_CharCount;
		bb_FontChar=(int[])bb_std_lang.resizeArray(bb_FontChar,bb_FontCharSum);
		bb_FontX=(int[])bb_std_lang.resizeArray(bb_FontX,bb_FontCharSum);
		bb_FontOffsetX=0;
		int bbt_Distance=0;
		// Width was summed unscaled and is scaled once here; 250 units at size 1.2 become 300.
		bbt_LineLength=(int)(bbt_LineLength*bb_FontSize);
		bbt_Distance=bb_LineLength-bbt_LineLength;
		// Shrink to fit: with max width 200, scaled width 250 and size 1.0 the new size is
		// 1.0*200/250 = 0.8, computed in float so nothing truncates. Setting the distance to 0
		// skips alignment, so a shrunk line starts at bb_x.
		if((bb_LineBreak) && (bbt_LineLength>bb_LineLength)){
			bb_FontSize=bb_FontSize*bb_LineLength/bbt_LineLength;
			bbt_Distance=0;
			bb_FontOffsetX=0;
		}
		// Alignment applies only when the text is narrower than the maximum; with max 200 and
		// width 150 the distance is 50, so align 2 offsets by 25 and align 3 by 50.
		if(bbt_Distance>0) {
			if(bb_LineAlign==1) {
				bb_FontOffsetX=0;
			}else{
				if(bb_LineAlign==3) {
					bb_FontOffsetX=bbt_Distance;
				}else{
					if(bb_LineAlign==2) {
						bb_FontOffsetX=bbt_Distance/2;
					}
				}
			}
		}
		// Offsets are scaled after any shrink so glyph spacing matches the size Draw uses.
		for(int bbt_I2=0;bbt_I2<=bb_FontCharSum-1;bbt_I2=bbt_I2+1){
			bb_FontX[bbt_I2]=(int)(bb_FontX[bbt_I2]*bb_FontSize);
		}
		// The cast comes before halving, so size 0.8 gives (int)38.4 = 38, then 19.
		bb_FontOffsetY=(int)(48.0f*bb_FontSize)/2;
		// Both come from bb_x and bb_y rather than bb_LineStartX/Y, so the line follows the
		// object's current position.
		bb_FontLineStartX=bb_x+bb_FontOffsetX;
		bb_FontY=bb_y-bb_FontOffsetY;
	}
	/**
	 * Stores every layout setting and moves bb_x/bb_y to the start point; for empty text CalcLine
	 * is skipped, so the glyph arrays keep whatever they held before.
	 */
	public void bbm_CreateFontLine(String  bb_Text,String  bb_Name,int bb_Color,float bb_LineFontSize,int bb_StartX,int bb_StartY,int bb_MaxWidth,int bb_Align,boolean bb_Break,float bb_Alpha) {
		bb_name=bb_Name;
		bb_FontColor=bb_Color;
		bb_LineSize=bb_LineFontSize;
		bb_LineStartX=bb_StartX;
		bb_LineStartY=bb_StartY;
		bb_x=bb_StartX;
		bb_y=bb_StartY;
		bb_LineLength=bb_MaxWidth;
		bb_LineAlign=bb_Align;
		bb_LineBreak=bb_Break;
		bb_alpha=bb_Alpha;
		if(bb_Text.compareTo("")!=0) {
			bbm_CalcLine(bb_Text);
		}		
	}
	/**
	 * Marks the line as language-driven; without this call Enable and UpdateObjLanguage do
	 * nothing.
	 */
	public void bbm_SetKey(int bb_KeyID) {
		bb_FontKey=bb_KeyID;
		bb_IsKey=true;
	}
	/**
	 * Rebuilds the line from the current language text for bb_FontKey, replacing any text set
	 * directly.
	 */
	public void bbm_Enable() {
		if(bb_IsKey) {
			bbm_CalcLine(bb_language.bb_GetLanguageKey(bb_FontKey));
		}
	}
	/**
	 * Recomputes the screen origin after bb_x or bb_y changed, reusing the offsets from the last
	 * CalcLine without measuring the text again.
	 */
	public void bbm_Update() {
		bb_FontLineStartX=bb_x+bb_FontOffsetX;
		bb_FontY=bb_y-bb_FontOffsetY;
	}
	/**
	 * Draws only when alpha is above 0 and the object is active; global alpha is set for the
	 * glyphs and put back to 1.0 afterwards so later drawing is unaffected.
	 */
	public void bbm_Draw() {
		if(bb_alpha>0.0f){
			if(bb_activ) {
				bb_graphics.bb_SetAlpha(bb_alpha);
				for(int bbt_I2=0;bbt_I2<=bb_FontCharSum-1;bbt_I2=bbt_I2+1){
					// Looks up the font image in bb_imgRessource by the file name that
					// bb_FontColor selects.
					bb_graphics_Image bbt_DrawImage=((bb_graphics_Image)bb_myEngine_myRessource.bb_imgRessource.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(bb_guiFont.bb_FontFiles[bb_FontColor])));
					// Draws frame bb_FontChar[i] at the line start plus its offset, unrotated and
					// scaled by bb_FontSize on both axes.
					bb_graphics.bb_DrawImage2(bbt_DrawImage,bb_FontLineStartX+bb_FontX[bbt_I2],bb_FontY,0.0f,bb_FontSize,bb_FontSize,bb_FontChar[bbt_I2]);
				}
				bb_graphics.bb_SetAlpha(1.0f);
			}
		}
	}
	/**
	 * Same rebuild as Enable, run when the language changes; lines without a key keep their text.
	 */
	public void bbm_UpdateObjLanguage() {
		if(bb_IsKey) {
			bbm_CalcLine(bb_language.bb_GetLanguageKey(bb_FontKey));
		}
	}
	/**
	 * Lays out new text with the stored size, width, alignment and break settings.
	 */
	public void bbm_UpdateText(String bb_Text) {
		bbm_CalcLine(bb_Text);
	}
}
