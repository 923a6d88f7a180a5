/*
 * Calibrates on a dark surface, then drives from a light one. The two IR inputs are sampled every
 * 200 ms and each average is shown until it reaches the stored dark average minus 70, and then the
 * servos are switched off. The helpers below set the servos directly.
 */
import com.ridgesoft.intellibrain.IntelliBrain;
import com.ridgesoft.io.Display;
import com.ridgesoft.robotics.AnalogInput;
import com.ridgesoft.robotics.PushButton;
import com.ridgesoft.robotics.Servo;

/**
 * Records the dark-surface IR reading, then drives until the average IR reading comes within 70 of
 * that value, and stops.
 */
public class Stop {
	public static void main(String[] args) {
		try {
			Display lcd = IntelliBrain.getLcdDisplay();
			Servo leftServo = IntelliBrain.getServo(1);
			Servo rightServo = IntelliBrain.getServo(2);
			AnalogInput leftIR = IntelliBrain.getAnalogInput(6);
			AnalogInput rightIR = IntelliBrain.getAnalogInput(7);
			PushButton startButton = IntelliBrain.getStartButton();
			lcd.print(0, "Place Robot on");
			lcd.print(1, "Dark Color");
			Thread.sleep(4000);
			lcd.print(0, "THEN PRESS");
			lcd.print(1, "START");
			startButton.waitPressed();
			// Integer average taken right after the button press: 580 and 661 give 1241/2 = 620.
			int finishIR = (leftIR.sample() + rightIR.sample())/2;
			lcd.print(0, "Dark Zone:");
			lcd.print(1, new StringBuffer().append("PR: ").append(finishIR).toString());
			Thread.sleep(3000);
			
			lcd.print(0, "Place Robot on");
			lcd.print(1, "Light Color");
			Thread.sleep(4000);
			lcd.print(0, "THEN PRESS");
			lcd.print(1, "START");
			startButton.waitPressed();
			// With finishIR 620 the threshold is 550: readings up to 549 keep the robot driving,
			// and 550 or more stop it. If the first light reading is already 550 or more, the loop
			// body never runs and the robot stops at once.
			final int FINISH_ZONE_DETECT = finishIR - 70;
			int averageIR = (leftIR.sample() + rightIR.sample())/2;
			while(averageIR < FINISH_ZONE_DETECT){
				// drive is reissued on each pass. The value shown is the previous sample, and the
				// new sample is taken before the 200 ms wait.
				drive(leftServo, rightServo);
				lcd.print(0, "Current Reading:");
				lcd.print(1, new StringBuffer().append(averageIR).toString());
				averageIR = (leftIR.sample() + rightIR.sample())/2;
				Thread.sleep(200);
			}
			stopBot(leftServo, rightServo);
			
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	public static void drive( Servo leftServo, Servo rightServo ) {
		leftServo.setPosition(100);
		rightServo.setPosition(0);
	}
	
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
