package panels;

import ASter.Astar;
import ASter.Direction;

import Algorithms.Bresenhams_line_algorithm;

import Buildings.AdvancedTower;
import Buildings.Buildings;
import Buildings.Core;
import Buildings.DummyBuilding;
import Buildings.Farm;
import Buildings.Tower;
import Buildings.Wall;
import Buildings.WallsObject;

import Enemies.Enemy;
import Enemies.EnemyPath;
import Enemies.Fase;
import Enemies.Round;

import Walls.Walls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

public class MapPanel extends JPanel implements MouseListener, ActionListener {
	/**
	 * Starts sized from the current map's data; each MapPanel constructor replaces it with mapSize
	 * * mapSize cells, and getPanels returns the last grid built.
	 */
	private static JPanel[] panels = new JPanel[Walls.CurrentMap.getDataChar().length];
	private JButton currentButton;
	private JPanel EnteredPanel;
	private boolean WallsBoolean = false;
	private int WallsClickedIndex;
	private List<Integer> previousWallsClicked = new ArrayList<>();
	private int mapSize = Walls.CurrentMap.getMapSideSize();
	private int index;
	private Timer timer;
	private static Round round;

	public MapPanel(Walls mainVenster, Timer timer) {
		this.setBackground(Color.DARK_GRAY);
		this.setRound(new Round(timer, Fase.EndFase));
		panels = new JPanel[mapSize * mapSize];
		requestFocusInWindow();
		setFocusable(true);

		// GridLayout fills rows left to right in add order, so cell i is row i / mapSize, column i
		// % mapSize; with mapSize 10, index 23 is row 2, column 3.
		for (int i = 0; i < panels.length; i++) {
			panels[i] = new JPanel();
			panels[i].addMouseListener(this);
			panels[i].setBackground(Color.WHITE);
			panels[i].setLayout(new BorderLayout());
			add(panels[i]);
		}

		setLayout(new GridLayout(mapSize, mapSize));
		this.timer = timer;
		timer.addActionListener(this);
		validate();
	}

	public static JPanel[] getPanels() {
		return panels;
	}

	public static Round getRound() {
		return round;
	}

	protected void paintComponent(Graphics g) {
		List<Enemy> enemies = new LinkedList<Enemy>();
		// Cells are reset to white first so a removed object does not leave its colour behind.
		for (int i = 0; i < panels.length; i++) {
			panels[i].setBackground(Color.WHITE);
		}
		for (WallsObject i : Walls.CurrentMap.getData()) {
			i.paintObject(g, panels);
		}
		for (EnemyPath i : getRound().getEnemyPathList()) {

			for (Integer j : i.getIntPath()) {

				// Objects are painted before paths so tower colours survive; every other path cell
				// turns pink.
				if (!panels[j].getBackground().equals(Tower.firstColor) && !panels[j].getBackground().equals(Tower.rayColor)) {
					panels[j].setBackground(Color.PINK);
				}
			}

			for (Enemy j : i.getEnemyList()) {
				enemies.add(j);
			}

		}
		// Enemies are gathered from all paths and drawn last so they stay on top of the path
		// colour.
		for (Enemy j : enemies) {
			j.paintObject(g, panels);
		}

		PlayPanel.reloadScore();
		super.paintComponent(g);
	}

	/**
	 * Timer version of the repaint: no white reset and no super call, drawn straight onto
	 * getGraphics().
	 */
	protected void paintOnTick(Graphics g) {
		List<Enemy> enemies = new LinkedList<Enemy>();

		for (WallsObject i : Walls.CurrentMap.getData()) {
			i.paintObject(g, panels);
		}
		for (EnemyPath i : getRound().getEnemyPathList()) {

			for (Integer j : i.getIntPath()) {

				if (!panels[j].getBackground().equals(Tower.firstColor) && !panels[j].getBackground().equals(Tower.rayColor)) {
					panels[j].setBackground(Color.PINK);
				}
			}

			for (Enemy j : i.getEnemyList()) {
				enemies.add(j);
			}
		}
		for (Enemy j : enemies) {
			j.paintObject(g, panels);
		}

		PlayPanel.reloadScore();
	}

	@Override
	public void mouseClicked(MouseEvent event) {

		//Als er nog geen muur getrokken wordt
		if (!WallsBoolean) {
			//Haalt de juiste knop op zolang er geen muur aangeduid wordt.

			currentButton = ChoicePanel.currentButton;

			System.out.println("Clicked");
			EnteredPanel = (JPanel) event.getSource();
			index = 0;
			// There is no break, so the last matching panel wins; index stays 0 if nothing
			// matches.
			for (int i = 0; i < panels.length; i++) {
				if (panels[i].equals(EnteredPanel)) {
					index = i;
				}
			}

			//Als de knop remove is
			if ("Remove".equals(currentButton.getText())) {

				// Only the first object on the cell is removed, and it is taken off the timer so
				// it stops getting ticks.
				List<WallsObject> temp = Walls.CurrentMap.getData().stream().filter(w -> w.getIndex() == index).collect(Collectors.toList());
				if (temp.size() > 0) {
					WallsObject temp2 = temp.get(0);
					temp2.remove();
					timer.removeActionListener(temp2);
				}
				this.repaint();
				return;
			}

			// Any other button text must match a Buildings constant, or valueOf throws
			// IllegalArgumentException.
			if (!currentButton.getText().equals("Wall")) {

				//zorgt ervoor dat nieuwe gebouwen gemaakt worden als dat nodig is.
				getNewBuilding(Buildings.valueOf(currentButton.getText()), index);
			} else if (Buildings.valueOf(currentButton.getText()).equals(Buildings.Wall)) {
				//er staat wall geselecteerd en geef boolean van muur op true
				WallsBoolean = true;
				// The first Wall click stores the start cell; the next click commits the previewed
				// line.
				WallsClickedIndex = index;

			}
		} else {
			//Als er een muur gemaakt moet worden en men klikt op de map
			WallsBoolean = false;//Zo word er niet nogmaals 'muren trekken gedaan'
			int som = 0;

			for (int i : previousWallsClicked) {
				// Cost is the number of previewed walls times one Wall's cost; three walls cost
				// three times getCost().
				som = som + new Wall(0).getCost();
			}
			//Hier kijken of het kan
			List<Direction> temp = new Astar<Enemy>().solve(new Enemy(0, timer));
			if (temp == null) {
				JOptionPane.showMessageDialog(this, "Blocks Path to core");
				for (int i : previousWallsClicked) {
					Walls.CurrentMap.getData().removeIf(u -> u.getIndex() == i);
				}
			} else {
				// Walls are only charged while playing; outside play they are kept free.
				if (Walls.getScore() >= som && Walls.isPlaying()) {
					Walls.setScore(Walls.getScore() - som);
				} else if (Walls.isPlaying()) {
					JOptionPane.showMessageDialog(this, "Too Expensive");
					for (int i : previousWallsClicked) {
						Walls.CurrentMap.getData().removeIf(u -> u.getIndex() == i);
					}
				}
			}
			// Cleared so the next hover does not remove walls that are now committed.
			previousWallsClicked = new ArrayList<>();
		}
		this.repaint();

		System.out.println("Done redrawing");
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		//Trekt een voorlopige lijn muren van het aangeklikte blok tot het huidige blok.
		if (WallsBoolean) {

			currentButton = ChoicePanel.currentButton;
			EnteredPanel = (JPanel) event.getSource();
			int index = 0;

			//verwijderd alle al aangeduidde maar nog niet aangemaakte muren
			for (int i : previousWallsClicked) {
				// Removes the last preview, so only the line from the start cell to the hovered
				// cell remains.
				Walls.CurrentMap.getData().removeIf(u -> u.getIndex() == i);
			}

			previousWallsClicked = new ArrayList<>();

			for (int i = 0; i < panels.length; i++) {
				if (panels[i].equals(EnteredPanel)) {
					index = i;
					break;
				}
			}
			//haal met de Bresenham_line_algorithm alle muren en voeg ze toe aan map waar nog geen muren staan
			List<Integer> lijst = Bresenhams_line_algorithm.calculate(WallsClickedIndex, index, Walls.CurrentMap.getMapSideSize());
			for (int i : lijst) {
				// Occupied cells are skipped and not recorded, so clearing a preview never removes
				// an existing building.
				if (!Walls.CurrentMap.getData().stream().anyMatch(u -> u.getIndex() == i)) {
					Walls.CurrentMap.newBuilding(new Wall(i));

					previousWallsClicked.add(i);
				}
			}

			this.repaint();
		}
	}

	@Override
	public void mouseExited(MouseEvent event) {
	}

	@Override
	public void mousePressed(MouseEvent event) {
	}

	@Override
	public void mouseReleased(MouseEvent event) {
	}

	private boolean getNewBuilding(Buildings type, int index) {

		List<Direction> temp = new ArrayList<>();


		//temp is het pad naar de core, met een tijdelijk gebouw op deze index
		if (type != Buildings.Core) {
			// A temporary building tests whether a route to the core still exists and is removed
			// before the real one is built.
			DummyBuilding dummy = new DummyBuilding(index);
			dummy.build(this);
			// For Core the check is skipped and temp stays an empty non-null list, so a core is
			// always placed.
			temp = new Astar<Enemy>().solve(new Enemy(0, timer));
			dummy.remove();
		}
		//Enkel bouwen als er nog een pad naar de core is
		if (temp != null) {
			// maak het gekozen gebouw
			WallsObject object = null;

			switch (type) {
				case Tower:
					object = new Tower(index);
					break;
				case Farm:
					object = new Farm(index);
					break;
				case Core:
					object = new Core(index);
					break;
				case AdvancedTower:
					object = new AdvancedTower(index);
					break;
				default:
					break;
			}
			object.build(this);
			// The building receives every timer tick from now on.
			timer.addActionListener(object);
			return true;
		}
		JOptionPane.showMessageDialog(this, "Blocks Path to core");
		return false;
	}

	public static void setRound(Round round) {
		MapPanel.round = round;
	}

	public void actionPerformed(ActionEvent ae) {
		Graphics g = this.getGraphics();
		paintOnTick(g);
		if (g != null) {
			g.dispose();
		}
	}

}
