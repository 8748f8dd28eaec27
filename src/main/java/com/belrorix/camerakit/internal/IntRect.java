package com.belrorix.camerakit.internal;

/**
 * Integer rectangle; width and height are worked out once from the edges.
 */
public final class IntRect {

  public static final IntRect EMPTY = new IntRect(0, 0, 0, 0);
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;
  public final int width;
  public final int height;

  public IntRect(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    // Not clamped: right smaller than left gives a negative width. Example: left 10, right 30
    // gives 20.
    this.width = right - left;
    this.height = bottom - top;
  }

  
  public final int getHeight() {
    return this.height;
  }

  
  public final int getWidth() {
    return this.width;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntRect)) {
      return false;
    }
    IntRect other = (IntRect) obj;
    if (left != other.left) {
      return false;
    }
    if (top != other.top) {
      return false;
    }
    if (right != other.right) {
      return false;
    }
    if (bottom != other.bottom) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier hash over left, top, right, bottom; EMPTY hashes to 0.
    return (((((Integer.hashCode(left) * 31) + Integer.hashCode(top)) * 31) + Integer
        .hashCode(right)) * 31) + Integer.hashCode(bottom);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Rectangle(left=");
    sb.append(left);
    sb.append(", top=");
    sb.append(top);
    sb.append(", right=");
    sb.append(right);
    sb.append(", bottom=");
    sb.append(bottom);
    sb.append(')');
    return sb.toString();
  }
}
