// Stand-in for the board runtime's behavior type, run by BehaviorArbiter.
package com.ridgesoft.robotics;

public interface Behavior {
	/** Says whether the behavior wants control now; returns quickly. */
	boolean poll();
	
	/** Gives the behavior control, or takes it away. */
	void setActive(boolean active);
}
