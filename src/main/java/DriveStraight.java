import com.ridgesoft.robotics.Behavior;
import com.ridgesoft.robotics.Servo;

/**
 * The fallback behavior: always wants control, and when given it drives forward, or backs up
 * when forward is false.
 */
public class DriveStraight implements Behavior {
	private Servo leftServo;
	private Servo rightServo;
	private boolean forward;
	
	public DriveStraight(Servo leftServo, Servo rightServo, boolean forward) {
		this.leftServo = leftServo;
		this.rightServo = rightServo;
		this.forward = forward;
	}
	
	public boolean poll() {
		return true;
	}
	
	public void setActive(boolean active) {
		if (!active)
			return;
		if (forward)
			MazeSolver.drive(leftServo, rightServo);
		else
			MazeSolver.backup(leftServo, rightServo);
	}
	
	/**
	 * Spins in place with both servos at position for rotate ms, then drives on; used by the
	 * turn behaviors.
	 */
	public void turn(int position, int rotate) {
		leftServo.setPosition(position);
		rightServo.setPosition(position);
		try {
			Thread.sleep(rotate);
		} catch (Throwable t) {
			t.printStackTrace();
		}
		setActive(true);
	}
}
