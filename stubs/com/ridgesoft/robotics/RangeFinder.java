// Stand-in for the board runtime's range finder type: ping() takes a new reading.
package com.ridgesoft.robotics;

public interface RangeFinder {
	void ping();
	
	float getDistanceInches();
}
