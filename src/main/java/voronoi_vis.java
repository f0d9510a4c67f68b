/*
 * Draws a Processing sketch that places 100 random seed points in a 512x512 window, then links
 * each pixel to its nearest and second-nearest seed, one row per frame. Each draw() scans row y,
 * keeps the two smallest distances and their indices, draws red and blue lines to those seeds,
 * then advances y until it passes the height.
 */
import processing.core.PApplet;

public class voronoi_vis extends PApplet {

    class Point {
        float x, y;
    }

    int nPoints = 100;

    Point[] points = new Point[nPoints];

    float pNormX, pNormY;
    float normX, normY;
    float dx, dy;
    float distance;

    float samplePlaneOffset = 0;
    int resX = 512, resY = 512;
    int closestIndex = 0;
    int secondClosestIndex = 0;
    // distances to the closest and second closest points
    float f1 = 9999999;
    float f2 = f1;

    int y = 0;

    public void setup() {
        size(resX, resY, JAVA2D);
        colorMode(RGB, 1.f);
        background(1.f, 1.f, 1.f);

        for (int i = 0; i < nPoints; i++) {
            points[i] = new Point();
            points[i].x = random(0, resX);
            points[i].y = random(0, resY);
        }
    }

    public void draw() {
        for (int i = 0; i < resX; i++) {
            // Reset per pixel so the first seed examined always becomes the closest.
            f1 = 9999999;
            f2 = f1;

            for (int p = 0; p < nPoints; p++) {
                normX = (float) i / resX;
                normY = (float) y / resY;

                pNormX = points[p].x / resX;
                pNormY = points[p].y / resY;
                dx = pNormX - normX;
                dy = pNormY - normY;

                // Coordinates are scaled to the unit square, so a seed 256 pixels to the right
                // gives a distance of 0.5; samplePlaneOffset adds a fixed depth term.
                distance = sqrt(samplePlaneOffset * samplePlaneOffset + dx * dx + dy * dy);

                // A new nearest seed pushes the old nearest into second place, which keeps f1 no
                // greater than f2.
                if (distance < f1) {
                    secondClosestIndex = closestIndex;
                    closestIndex = p;
                    f2 = f1;
                    f1 = distance;
                } else if (distance < f2) {
                    secondClosestIndex = p;
                    f2 = distance;
                }
            }

            stroke(0xFFFF0000);
            line(i, y, points[closestIndex].x, points[closestIndex].y);
            stroke(0xFF0000FF);
            line(i, y, points[secondClosestIndex].x, points[secondClosestIndex].y);
        }

        y++;
        if (y > resY) {
            stop();
        }
    }
}
