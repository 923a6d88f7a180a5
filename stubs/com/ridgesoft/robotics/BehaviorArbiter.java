// Stand-in for the board runtime's behavior arbiter. Array order is priority, highest first;
// each pass polls every behavior, hands control to the first that wants it, then sleeps.
package com.ridgesoft.robotics;

public class BehaviorArbiter extends Thread {
	private Behavior[] behaviors;
	private int periodMs;
	
	public BehaviorArbiter(Behavior[] behaviors, int periodMs) {
		this.behaviors = behaviors;
		this.periodMs = periodMs;
	}
	
	public void run() {
		try {
			Behavior active = null;
			while (true) {
				Behavior pick = null;
				for (int i = 0; i < behaviors.length; i++) {
					if (behaviors[i].poll() && pick == null)
						pick = behaviors[i];
				}
				if (pick != active) {
					if (active != null)
						active.setActive(false);
					if (pick != null)
						pick.setActive(true);
					active = pick;
				}
				Thread.sleep(periodMs);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
