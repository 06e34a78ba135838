/*
 * Finds the four corners of a block of set pixels in a PixelGrid, starting from a square around a
 * given point. The constructor fixes that start square and rejects it if it leaves the image.
 * findCorners first grows the box until no edge touches a set pixel. It then walks diagonals in
 * from each box corner to find the nearest set pixel there, and finally shifts each corner by one
 * pixel. Both scans use hasDarkPixelInLine and findDarkPointOnLine, and any failure ends in
 * DetectionException.
 */
package detector;

import grid.PixelGrid;

import app.ads.render.MathHelper;

import scan.DetectionException;
import scan.ScanPoint;

public final class CornerFinder {
   public final PixelGrid image;
   public final int width;
   public final int height;
   public final int left;
   public final int right;
   public final int top;
   public final int bottom;

   public CornerFinder(PixelGrid image, int size, int x, int y) throws DetectionException {
      this.image = image;
      this.width = image.width;
      this.height = image.height;
      // The box extends half the size on each side of the centre: size 10 at x 50 gives left 45
      // and right 55, a box 11 pixels wide.
      size /= 2;
      this.left = x - size;
      this.right = x + size;
      this.top = y - size;
      this.bottom = y + size;
      // Every edge must lie inside the grid, since the later scans start by reading pixels on
      // these edges.
      if (this.top >= 0 && this.left >= 0 && this.bottom < this.height && this.right < this.width) {
      } else {
         throw DetectionException.create();
      }
   }

   public ScanPoint[] findCorners() throws DetectionException {
      int left = this.left;
      int right = this.right;
      int top = this.top;
      int bottom = this.bottom;
      boolean foundRight = false;
      boolean foundBottom = false;
      boolean foundLeft = false;
      boolean foundTop = false;
      boolean expanded = true;
      boolean outOfBounds;

      // Push each border outwards until none of them touches a set pixel any more.
      while (true) {
         // A full pass of right, bottom, left and top that moves no edge means the box encloses
         // the whole block, so the search stops.
         if (!expanded) {
            outOfBounds = false;
            break;
         }

         expanded = false;
         boolean rightHasPixel = true;
         // Before any set pixel is found, the edge keeps moving outward past empty columns. After
         // one is found, it stops at the first column that is empty from top to bottom.
         while ((rightHasPixel || !foundRight) && right < this.width) {
            rightHasPixel = this.hasDarkPixelInLine(top, bottom, right, false);
            if (rightHasPixel) {
               ++right;
               foundRight = true;
               expanded = true;
            } else if (!foundRight) {
               ++right;
            }
         }

         // Each edge is checked against the grid before the next one is scanned; an edge reaching
         // the border falls through to the out-of-bounds exit below.
         if (right < this.width) {
            boolean bottomHasPixel = true;
            while ((bottomHasPixel || !foundBottom) && bottom < this.height) {
               bottomHasPixel = this.hasDarkPixelInLine(left, right, bottom, true);
               if (bottomHasPixel) {
                  ++bottom;
                  foundBottom = true;
                  expanded = true;
               } else if (!foundBottom) {
                  ++bottom;
               }
            }

            if (bottom < this.height) {
               boolean leftHasPixel = true;
               while ((leftHasPixel || !foundLeft) && left >= 0) {
                  leftHasPixel = this.hasDarkPixelInLine(top, bottom, left, false);
                  if (leftHasPixel) {
                     --left;
                     foundLeft = true;
                     expanded = true;
                  } else if (!foundLeft) {
                     --left;
                  }
               }

               if (left >= 0) {
                  boolean topHasPixel = true;
                  while ((topHasPixel || !foundTop) && top >= 0) {
                     topHasPixel = this.hasDarkPixelInLine(left, right, top, true);
                     if (topHasPixel) {
                        --top;
                        expanded = true;
                        foundTop = true;
                     } else if (!foundTop) {
                        --top;
                     }
                  }

                  if (top >= 0) {
                     continue;
                  }
               }
            }
         }

         outOfBounds = true;
         break;
      }

      if (outOfBounds) {
         throw DetectionException.create();
      }

      // The box width bounds how far each corner diagonal may move in from its box corner.
      int maxSize = right - left;

      ScanPoint bottomLeft = null;
      for (int i = 1; bottomLeft == null && i < maxSize; ++i) {
         // The i-th line joins (left, bottom - i) and (left + i, bottom), cutting off the
         // bottom-left corner. As i grows the line sweeps inward, so the first set pixel hit is
         // the one nearest that corner. The other three corners repeat this with mirrored ends.
         bottomLeft = this.findDarkPointOnLine(left, bottom - i, left + i, bottom);
      }
      if (bottomLeft == null) {
         throw DetectionException.create();
      }

      ScanPoint topLeft = null;
      for (int i = 1; topLeft == null && i < maxSize; ++i) {
         topLeft = this.findDarkPointOnLine(left, top + i, left + i, top);
      }
      if (topLeft == null) {
         throw DetectionException.create();
      }

      ScanPoint topRight = null;
      for (int i = 1; topRight == null && i < maxSize; ++i) {
         topRight = this.findDarkPointOnLine(right, top + i, right - i, top);
      }
      if (topRight == null) {
         throw DetectionException.create();
      }

      ScanPoint bottomRight = null;
      for (int i = 1; bottomRight == null && i < maxSize; ++i) {
         bottomRight = this.findDarkPointOnLine(right, bottom - i, right - i, bottom);
      }
      if (bottomRight == null) {
         throw DetectionException.create();
      }

      // The choice between the two offset sets below depends only on whether the bottom-right x
      // lies below half the image height. In the second set, for example, the top-left point moves
      // by +1 on both axes.
      float bottomRightX = bottomRight.x;
      float bottomRightY = bottomRight.y;
      float bottomLeftX = bottomLeft.x;
      float bottomLeftY = bottomLeft.y;
      float topRightX = topRight.x;
      float topRightY = topRight.y;
      float topLeftX = topLeft.x;
      float topLeftY = topLeft.y;
      // Move each corner one pixel inwards; the direction depends on the orientation of the rectangle.
      return bottomRightX < this.height / 2.0F
         ? new ScanPoint[]{new ScanPoint(topLeftX - 1.0F, topLeftY + 1.0F), new ScanPoint(bottomLeftX + 1.0F, bottomLeftY + 1.0F), new ScanPoint(topRightX - 1.0F, topRightY - 1.0F), new ScanPoint(bottomRightX + 1.0F, bottomRightY - 1.0F)}
         : new ScanPoint[]{new ScanPoint(topLeftX + 1.0F, topLeftY + 1.0F), new ScanPoint(bottomLeftX + 1.0F, bottomLeftY - 1.0F), new ScanPoint(topRightX - 1.0F, topRightY + 1.0F), new ScanPoint(bottomRightX - 1.0F, bottomRightY - 1.0F)};
   }

   /**
    * Checks the pixels from start to end inclusive, along row fixed when horizontal and along
    * column fixed otherwise; start 3 and end 5 read three pixels.
    */
   public final boolean hasDarkPixelInLine(int start, int end, int fixed, boolean horizontal) {
      if (horizontal) {
         for (; start <= end; ++start) {
            if (this.image.get(start, fixed)) {
               return true;
            }
         }
      } else {
         for (; start <= end; ++start) {
            if (this.image.get(fixed, start)) {
               return true;
            }
         }
      }

      return false;
   }

   public final ScanPoint findDarkPointOnLine(float fromX, float fromY, float toX, float toY) {
      // The line is sampled at steps points, where steps is MathHelper.round of the distance,
      // starting at the from point and stopping short of the to point. For example, a line of
      // length 5 reads five points, from the start up to but not including the end.
      int steps = MathHelper.round(MathHelper.distance(fromX, fromY, toX, toY));
      float stepX = (toX - fromX) / (float)steps;
      float stepY = (toY - fromY) / (float)steps;

      for (int i = 0; i < steps; ++i) {
         int x = MathHelper.round((float)i * stepX + fromX);
         int y = MathHelper.round((float)i * stepY + fromY);
         if (this.image.get(x, y)) {
            return new ScanPoint((float)x, (float)y);
         }
      }

      return null;
   }
}
