package com.eltanor.livetalk.MyClasses;

/**
 * The video call screen, under the title the manifest gives it.
 */
public class RoomsActivity extends Randomvideocall {
}
