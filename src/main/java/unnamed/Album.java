/*
 * Holds one gallery folder's path together with its photos, as a plain mutable record.
 */
package unnamed;

import java.util.ArrayList;

/** A folder of images in the gallery: its absolute path and its photos, newest first. */
public class Album {
    public String folderPath;
    public ArrayList<Photo> photos = new ArrayList<>();
}
