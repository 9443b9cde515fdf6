package com.badlogic.gdx.backends.jogl;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

/**
 * Stand-in for the early desktop backend: a window with the title and a drawing area of the size given. On the
 * window's event thread the listener is created and resized, then rendered about 60 times a second into an
 * image that the window shows; the mouse drives the input; preferences are kept in ~/.prefs/; closing the
 * window ends the program.
 */
public class JoglApplication {
	public JoglApplication(final ApplicationListener listener, final String title, final int width, final int height, boolean useGL20) {
		Gdx.app = new Application(new File(System.getProperty("user.home"), ".prefs"));
		Gdx.graphics = new Graphics(width, height);
		Gdx.files = new Files();
		Gdx.audio = new Audio();
		final BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D canvas = frame.createGraphics();
		canvas.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		Gdx.graphics.canvas = canvas;

		EventQueue.invokeLater(new Runnable() {
			public void run() {
				final JPanel view = new JPanel() {
					protected void paintComponent(java.awt.Graphics g) {
						g.drawImage(frame, 0, 0, null);
					}
				};
				view.setPreferredSize(new Dimension(width, height));
				MouseAdapter mouse = new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						Gdx.app.getInput().touchDown(e.getX(), e.getY());
					}

					public void mouseDragged(MouseEvent e) {
						Gdx.app.getInput().touchDragged(e.getX(), e.getY());
					}

					public void mouseReleased(MouseEvent e) {
						Gdx.app.getInput().touchUp(e.getX(), e.getY());
					}

					public void mouseMoved(MouseEvent e) {
						Gdx.app.getInput().touchMoved(e.getX(), e.getY());
					}
				};
				view.addMouseListener(mouse);
				view.addMouseMotionListener(mouse);

				JFrame window = new JFrame(title);
				window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				window.setResizable(false);
				window.add(view);
				window.pack();
				window.setVisible(true);

				listener.create();
				listener.resize(width, height);
				new Timer(16, new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						Gdx.graphics.render(listener, System.nanoTime());
						view.repaint();
					}
				}).start();
			}
		});
	}
}
