/*
 * Holds one file path; MainActivity fills it with a video file's path.
 */
package com.jalvomex.withmusic.Model;

public class Album {
    public String strImagePath;
}
