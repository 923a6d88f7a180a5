// Stand-in for the board runtime's sonar range finder type.
package com.ridgesoft.robotics;

public interface SonarRangeFinder extends RangeFinder {
}
