import com.ridgesoft.robotics.AnalogInput;
import com.ridgesoft.robotics.Behavior;
import com.ridgesoft.robotics.Servo;

/**
 * Wants control while the floor reading is strictly nearer to the calibrated reading of the zone
 * the robot is heading for (the finish zone going forward, the start zone going back) than to
 * the other zone's. When given control it turns both servos off.
 */
public class StopBot implements Behavior {
	private Servo rightServo;
	private Servo leftServo;
	private AnalogInput rightIR;
	private AnalogInput leftIR;
	private int targetIR;
	private int otherIR;
	
	public StopBot(Servo rightServo, Servo leftServo, AnalogInput rightIR, AnalogInput leftIR, int startIR, int finishIR, boolean forward) {
		this.rightServo = rightServo;
		this.leftServo = leftServo;
		this.rightIR = rightIR;
		this.leftIR = leftIR;
		this.targetIR = forward ? finishIR : startIR;
		this.otherIR = forward ? startIR : finishIR;
	}
	
	public boolean poll() {
		int currentIR = (leftIR.sample() + rightIR.sample())/2;
		return Math.abs(currentIR - targetIR) < Math.abs(currentIR - otherIR);
	}
	
	public void setActive(boolean active) {
		if (active)
			MazeSolver.stopBot(leftServo, rightServo);
	}
}
