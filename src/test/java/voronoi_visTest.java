import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import processing.core.PApplet;

public class voronoi_visTest {

    @Test(timeout = 120000)
    public void drawsEveryRowWithLinesToNearestAndSecondNearestPoints() throws InterruptedException {
        voronoi_vis sketch = new voronoi_vis();
        // the same points each run: with them the last pixel's second nearest point comes before
        // its nearest in the array, so a new nearest must demote the old one
        sketch.randomSeed(2);
        PApplet.runSketch(new String[] {"voronoi_vis"}, sketch);
        while (sketch.y <= sketch.resY) {
            Thread.sleep(100);
        }

        // the last pixel handled: no point lies nearer than closestIndex, and only that one
        // lies nearer than secondClosestIndex
        float px = sketch.resX - 1, py = sketch.y - 1;
        voronoi_vis.Point closest = sketch.points[sketch.closestIndex];
        voronoi_vis.Point second = sketch.points[sketch.secondClosestIndex];
        float d1 = PApplet.dist(px, py, closest.x, closest.y);
        float d2 = PApplet.dist(px, py, second.x, second.y);
        assertNotEquals(sketch.closestIndex, sketch.secondClosestIndex);
        for (voronoi_vis.Point point : sketch.points) {
            float d = PApplet.dist(px, py, point.x, point.y);
            assertTrue(d >= d1);
            assertTrue(point == closest || d >= d2);
        }

        boolean red = false, blue = false;
        sketch.loadPixels();
        for (int c : sketch.pixels) {
            red |= c == 0xFFFF0000;
            blue |= c == 0xFF0000FF;
        }
        assertTrue("no opaque red line on the canvas", red);
        assertTrue("no opaque blue line on the canvas", blue);
    }
}
