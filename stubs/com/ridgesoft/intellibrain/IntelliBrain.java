// Stand-in for the IntelliBrain board: a console stands for the robot. Each line on standard
// input is "press" (presses START), "analog N V" or "digital N V" (sets port N to V); every port
// reads 0 until set. LCD and servo output is printed to standard output.
package com.ridgesoft.intellibrain;

import java.util.Scanner;

import com.ridgesoft.io.Display;
import com.ridgesoft.robotics.AnalogInput;
import com.ridgesoft.robotics.DigitalIO;
import com.ridgesoft.robotics.PushButton;
import com.ridgesoft.robotics.Servo;

public class IntelliBrain {
	private static final AnalogInput[] analogInputs = new AnalogInput[16];
	private static final DigitalIO[] digitalIOs = new DigitalIO[16];
	private static final PushButton startButton = new PushButton();
	
	static {
		for (int i = 0; i < analogInputs.length; i++) {
			analogInputs[i] = new AnalogInput();
			digitalIOs[i] = new DigitalIO();
		}
		// A daemon, so a program whose main ends ends the run.
		Thread console = new Thread() {
			public void run() {
				Scanner in = new Scanner(System.in);
				while (in.hasNextLine()) {
					try {
						String[] words = in.nextLine().trim().split("\\s+");
						if (words[0].equals("press"))
							startButton.press();
						else if (words[0].equals("analog"))
							analogInputs[Integer.parseInt(words[1])].set(Integer.parseInt(words[2]));
						else if (words[0].equals("digital"))
							digitalIOs[Integer.parseInt(words[1])].set(Integer.parseInt(words[2]));
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
			}
		};
		console.setDaemon(true);
		console.start();
	}
	
	public static Display getLcdDisplay() {
		return new Display();
	}
	
	public static Servo getServo(int port) {
		return new Servo(port);
	}
	
	public static AnalogInput getAnalogInput(int port) {
		return analogInputs[port];
	}
	
	public static DigitalIO getDigitalIO(int port) {
		return digitalIOs[port];
	}
	
	public static PushButton getStartButton() {
		return startButton;
	}
}
