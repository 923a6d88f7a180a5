import com.ridgesoft.intellibrain.IntelliBrain;
import com.ridgesoft.io.Display;
import com.ridgesoft.robotics.Servo;
import com.ridgesoft.robotics.SonarRangeFinder;
import com.ridgesoft.robotics.sensors.ParallaxPing;

//Drives forward; once the sonar detects an object
//within a close distance the robot backs up and turns right.

public class SonarSensor {
	public static void main(String[] args) {
		try {
			Display lcdDisplay = IntelliBrain.getLcdDisplay();
			Servo leftServo = IntelliBrain.getServo(1);
			Servo rightServo = IntelliBrain.getServo(2);
			SonarRangeFinder Sonar = new ParallaxPing( IntelliBrain.getDigitalIO( 4 ));
			
			// The first ping's distance is read and discarded before the loop begins.
			Sonar.ping();
			Thread.sleep(100);
			Sonar.getDistanceInches();
			float sonarDistance = 0;
			while (true) {
				drive(leftServo, rightServo);
				Sonar.ping();
				Thread.sleep(100);
				sonarDistance = Sonar.getDistanceInches();
				lcdDisplay.print(1, new StringBuffer().append("SR : ").append(sonarDistance).toString());
				// Zero is excluded, so a ping that reports 0 keeps the robot driving; 3.0 triggers
				// the avoidance, 4.5 does not.
				if(sonarDistance < 4.5f && sonarDistance > 0.0f) {
					stopBot(leftServo, rightServo);
					// Full sequence: 300 ms stopped, 800 ms reversing, 655 ms inside turnRight,
					// then 500 ms stopped before drive resumes.
					Thread.sleep(300);
					backup(leftServo,rightServo);
					Thread.sleep(800);
					turnRight(leftServo, rightServo);
					stopBot(leftServo,rightServo);
					Thread.sleep(500);
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	public static void drive( Servo leftServo, Servo rightServo ) {
		leftServo.setPosition(100);
		rightServo.setPosition(0);
	}
	
	/**
	 * Swaps the drive positions, 0 on the left and 100 on the right.
	 */
	public static void backup(Servo leftServo, Servo rightServo) {
		leftServo.setPosition( 0);
		rightServo.setPosition(100);
	}
	
	public static void stopBot( Servo leftServo, Servo rightServo) {
		leftServo.off();
		rightServo. off();
	}
	
	public static void 	turnRight(Servo leftServo, Servo rightServo) {
		leftServo.setPosition(100);
		rightServo.setPosition(100);	
		try {
			Thread.sleep( 655 );
		}catch( Throwable t) {
			t.printStackTrace();
		}
		stopBot(leftServo, rightServo);
	}
	
	public static void 	turnLeft(Servo leftServo, Servo rightServo) {
		leftServo.setPosition(0);
		rightServo.setPosition(0);	
		try {
			Thread.sleep( 655 );
		}catch( Throwable t) {
			t.printStackTrace();
		}
		stopBot(leftServo, rightServo);
	}
}
