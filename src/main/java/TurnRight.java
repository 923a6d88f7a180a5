import com.ridgesoft.robotics.Behavior;
import com.ridgesoft.robotics.RangeFinder;
import com.ridgesoft.robotics.Servo;

/**
 * Wants control while the right range finder reads past rightMax, an opening on the right. When
 * given control it spins right for rotate ms, then drives on, so it turns once for each opening.
 * The left range finder and leftMax are taken as the programs pass them and not used.
 */
public class TurnRight implements Behavior {
	private DriveStraight driveStraight;
	private RangeFinder rightRangeFinder;
	private float rightMax;
	private int rotate;
	
	public TurnRight(Servo leftServo, Servo rightServo, RangeFinder rightRangeFinder, RangeFinder leftRangeFinder, float rightMax, float leftMax, int rotate, boolean forward) {
		this.driveStraight = new DriveStraight(leftServo, rightServo, forward);
		this.rightRangeFinder = rightRangeFinder;
		this.rightMax = rightMax;
		this.rotate = rotate;
	}
	
	/**
	 * Spins for the 655 ms that the programs' turnRight() helpers use.
	 */
	public TurnRight(Servo leftServo, Servo rightServo, RangeFinder rightRangeFinder, RangeFinder leftRangeFinder, float rightMax, float leftMax, boolean forward) {
		this(leftServo, rightServo, rightRangeFinder, leftRangeFinder, rightMax, leftMax, 655, forward);
	}
	
	public boolean poll() {
		rightRangeFinder.ping();
		return rightRangeFinder.getDistanceInches() > rightMax;
	}
	
	public void setActive(boolean active) {
		if (active)
			driveStraight.turn(100, rotate);
	}
}
