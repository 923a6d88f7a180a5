import com.ridgesoft.robotics.Behavior;
import com.ridgesoft.robotics.Servo;
import com.ridgesoft.robotics.SonarRangeFinder;

/**
 * Wants control while the sonar reads a wall ahead, closer than frontSonarMax; zero means no
 * echo. When given control it spins left for rotate ms, then drives on.
 */
public class TurnLeft implements Behavior {
	private DriveStraight driveStraight;
	private SonarRangeFinder sonar;
	private float frontSonarMax;
	private int rotate;
	
	public TurnLeft(Servo leftServo, Servo rightServo, SonarRangeFinder sonar, float frontSonarMax, float currentSonarDistance, int rotate, boolean forward) {
		this.driveStraight = new DriveStraight(leftServo, rightServo, forward);
		this.sonar = sonar;
		this.frontSonarMax = frontSonarMax;
		this.rotate = rotate;
	}
	
	/**
	 * A ping needs time to complete, so each poll reads the previous ping and then pings again;
	 * the first poll reads the ping that gave MazeSolver its currentSonarDistance.
	 */
	public boolean poll() {
		float currentSonarDistance = sonar.getDistanceInches();
		sonar.ping();
		return currentSonarDistance > 0 && currentSonarDistance < frontSonarMax;
	}
	
	public void setActive(boolean active) {
		if (active)
			driveStraight.turn(0, rotate);
	}
}
