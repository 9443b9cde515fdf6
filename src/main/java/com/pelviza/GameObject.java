package com.pelviza;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Shared field bag for entities; fields are package-private and read or written directly within
 * com.pelviza, each entity using only some.
 */
public class GameObject {
	
	float x, y, posX, posY, width, height, 
	place, speed, jump, size, 
	speedSpin, angle, angleStep, radius;
	
	boolean found, connected, left, right, touched, killed, remove,
	active, hit, visible, down, up, selected, move, drop, pressed, start, checkDelete;
	
	int type, count, count2, xp, yp, xStart, yStart, dx, dy, direction,
	rnd, rnd2, cell, cellPre, countActive, pause, 
	delay, number, countMoveMax, countMove, score, frames, frame, id;
	
	String textScores, textTime, textPlace, textUser, name, dir;
	
	Image img;
	Button btn;
	Label lbl;
}
