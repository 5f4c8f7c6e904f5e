/*
 * Tests the lggf001 window by driving its Swing components on the event thread. open() builds the
 * window, button() and collect() find buttons by their text, and press() clicks a button while
 * answering from the test thread the file and message dialogs it opens. Tests share the window w,
 * the names collected in offered, and three files in the working folder that setUp deletes so no
 * test sees another's profile or run output. Most tests call chooseAll() first, then check field
 * values, batch preview text, profile files or the run log.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the real window as a user does. Runs with stubs/ as the working folder and on PATH,
 * so that 実行 reaches the stand-ins for cmd.exe and logoGuillo.exe.
 */
public class lggf001Test {
	// the 参照... buttons, in the order of the window
	static final int AVS2X = 0, AVSPLG = 1, VIDEO = 2, LGD = 3, PRM = 4, ATUNE = 5, OUT = 6;
	/**
	 * Relative paths, so they name files in the working folder that the window itself reads and
	 * writes.
	 */
	static final File LATEST = new File("Profile\\latest.profile"), TEMP_BAT = new File("temp.bat"), TEMP_LOG = new File("temp.bat.log");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Only dir is created; the other files are never written, because the answered dialogs just
	 * hand their paths to the window, and the space in the folder name puts a space in every
	 * checked path.
	 */
	File dir, video, lgd, avs2x, avsPlg;
	lggf001 w;
	/**
	 * File names the FileDialogs proposed during the latest press, cleared when each press starts.
	 */
	List<String> offered = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		LATEST.delete();
		TEMP_BAT.delete();
		TEMP_LOG.delete();
		// The rule deletes this folder after each test.
		dir = tmp.newFolder("rec dir");
		video = new File(dir, "v.ts");
		lgd = new File(dir, "station.lgd");
		avs2x = new File(dir, "avs2yuv.exe");
		avsPlg = new File(dir, "m2v.vfp");
	}

	@After
	public void tearDown() throws Exception {
		// w is null when a test never opened the window; startRestoresTheLatestProfile also calls
		// this mid-test before opening a second window.
		if (w != null)
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					w.dispose();
				}
			});
	}

	void open() throws Exception {
		// invokeAndWait makes the constructor run on the event thread and w be set before open
		// returns.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				w = new lggf001();
			}
		});
	}

	/**
	 * Depth-first in component order, so nth counts matches as they appear in the window; fewer
	 * than nth+1 matches throws IndexOutOfBoundsException.
	 */
	AbstractButton button(String label, int nth) {
		List<AbstractButton> found = new ArrayList<AbstractButton>();
		collect(w.getContentPane(), label, found);
		return found.get(nth);
	}

	void collect(Container c, String label, List<AbstractButton> found) {
		// Recurses into every Container, which includes buttons themselves since AbstractButton
		// extends Container.
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && label.equals(((AbstractButton) child).getText()))
				found.add((AbstractButton) child);
			if (child instanceof Container)
				collect((Container) child, label, found);
		}
	}

	String press(String label, File... choices) throws Exception {
		return press(button(label, 0), choices);
	}

	/**
	 * Clicks b on the event thread and answers the dialogs it opens: each FileDialog with the next
	 * of choices (the file names they offer go to offered), the error dialog by closing it.
	 * Returns the error dialog's message, or null.
	 */
	String press(final AbstractButton b, final File... choices) throws Exception {
		// The FutureTask lets the test thread see when the click handler, including any modal
		// dialog it shows, has returned; get() later rethrows a handler exception.
		FutureTask<Void> click = new FutureTask<Void>(new Runnable() {
			public void run() {
				b.doClick();
			}
		}, null);
		offered.clear();
		// invokeLater rather than invokeAndWait: a modal dialog blocks doClick until this loop
		// closes it, and a modal dialog keeps the event queue pumping, so the invokeAndWait scans
		// below still run.
		EventQueue.invokeLater(click);
		// One-element arrays because the anonymous Runnable can only capture final locals yet must
		// update them.
		final String[] message = { null };
		final int[] next = { 0 };
		long end = System.currentTimeMillis() + 20000;
		while (!click.isDone()) {
			assertTrue("no answer to " + b.getText(), System.currentTimeMillis() < end);
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					// Each scan answers every visible dialog; choices are used in order, one per
					// FileDialog, so choices[1] answers the second file dialog the click opens.
					for (Window win : Window.getWindows()) {
						if (!win.isVisible())
							continue;
						if (win instanceof FileDialog) {
							FileDialog fd = (FileDialog) win;
							// Read before setFile overwrites it, so offered keeps the name the
							// window proposed, such as station.profile.
							offered.add(fd.getFile());
							fd.setVisible(false);
							// The directory gets a trailing separator, e.g. dir/v.ts gives the
							// folder path ending in the separator and the file v.ts.
							fd.setDirectory(choices[next[0]].getParent() + File.separator);
							fd.setFile(choices[next[0]++].getName());
						} else if (win instanceof JDialog) {
							Container pane = ((JDialog) win).getContentPane();
							// A message dialog is recognized by a JOptionPane as its first content
							// component; only the last message seen is returned.
							if (pane.getComponentCount() > 0 && pane.getComponent(0) instanceof JOptionPane) {
								message[0] = (String) ((JOptionPane) pane.getComponent(0)).getMessage();
								win.setVisible(false);
							}
						}
					}
				}
			});
			Thread.sleep(50);
		}
		click.get();
		// Fails if a FileDialog the test expected never opened.
		assertEquals("dialogs answered", choices.length, next[0]);
		return message[0];
	}

	void choose(int nth, File f) throws Exception {
		press(button("参照...", nth), f);
	}

	/** the field beside the nth 参照... button */
	JTextField field(int nth) {
		// Relies on the text field being the first component in the button's parent panel.
		return (JTextField) button("参照...", nth).getParent().getComponent(0);
	}

	/** CMカットモード with avs2yuv, input plugin, video and logo data chosen. */
	void chooseAll() throws Exception {
		open();
		press(w.getRdbtn_mode_cmcut());
		choose(AVS2X, avs2x);
		choose(AVSPLG, avsPlg);
		choose(VIDEO, video);
		choose(LGD, lgd);
	}

	String preview() throws Exception {
		// An error dialog here fails the test, since a successful update shows none.
		assertNull(press("プレビューを更新"));
		return w.gettxtA_batView().getText();
	}

	static String read(File f) throws Exception {
		// Uses the platform default charset in both directions.
		return new String(Files.readAllBytes(f.toPath()));
	}

	static void write(File f, String s) throws Exception {
		Files.write(f.toPath(), s.getBytes());
	}

	@Test
	public void startRestoresTheLatestProfile() throws Exception {
		// A profile is alternating lines: a key starting with a dash, then its value.
		write(LATEST, "-mode_tune\ndisable\n-mode_cmcut\nenable\n-video\n" + video + "\n");
		open();
		assertTrue(w.getRdbtn_mode_cmcut().isSelected());
		assertEquals(video.getPath(), w.getTxtF_inputVideo().getText());
		assertTrue(w.getChkb_cm_in().isEnabled());
		assertTrue(w.getBtn_prm_path().isEnabled());
		assertTrue(w.getTxtF_out().isEnabled());
		assertFalse(w.getBtn_aTune_path().isEnabled());
		// a last key with no value line after it
		tearDown();
		// -addOpt is the last line with no value after it; the window must still open and apply
		// the earlier keys.
		write(LATEST, "-mode_cmcut\nenable\n-addOpt\n");
		open();
		assertTrue(w.getRdbtn_mode_cmcut().isSelected());
	}

	@Test
	public void modeSwitchFlipsWhatCanBeSet() throws Exception {
		open();
		press(w.getRdbtn_mode_cmcut());
		assertTrue(w.getChkb_cm_in().isEnabled() && w.getBtn_prm_path().isEnabled() && w.getBtn_out_path().isEnabled());
		assertFalse(w.getBtn_aTune_path().isEnabled() || w.getChkb_dtcFuncB().isEnabled());
		press(w.getRdbtn_mode_tune());
		assertFalse(w.getChkb_cm_in().isEnabled() || w.getBtn_prm_path().isEnabled() || w.getBtn_out_path().isEnabled());
		assertTrue(w.getBtn_aTune_path().isEnabled() && w.getChkb_dtcFuncB().isEnabled());
	}

	@Test
	public void eachBrowseButtonFillsItsField() throws Exception {
		chooseAll();
		assertEquals(avs2x.getPath(), w.getTxtF_avs2x().getText());
		assertEquals(avsPlg.getPath(), w.getTxtF_avsPlg().getText());
		assertEquals(video.getPath(), w.getTxtF_inputVideo().getText());
		// Choosing the video sets the output to its path plus .txt, and choosing the logo sets the
		// parameter field to its path plus .autoTune.param.
		assertEquals(video.getPath() + ".txt", w.getTxtF_out().getText());
		assertEquals(lgd.getPath(), w.getTxtF_lgd().getText());
		assertEquals(lgd.getPath() + ".autoTune.param", field(PRM).getText());
		File prm = new File(dir, "other.param"), out = new File(dir, "cut.txt");
		choose(PRM, prm);
		choose(OUT, out);
		assertEquals(prm.getPath(), field(PRM).getText());
		assertEquals(out.getPath(), w.getTxtF_out().getText());
		// The ATUNE button is enabled only in tune mode, so the mode is switched before choosing.
		press(w.getRdbtn_mode_tune());
		File list = new File(dir, "v.keyframe.txt");
		choose(ATUNE, list);
		assertEquals(list.getPath(), field(ATUNE).getText());
	}

	@Test
	public void outputFormatRenamesTheOutput() throws Exception {
		chooseAll();
		press(w.getRdbtn_fmt_chap());
		// The output v.ts.txt loses all its extensions, giving v, then takes the format's suffix:
		// v.chapters.txt, v.avs; key frames go back to the video path plus .txt.
		assertEquals(new File(dir, "v.chapters.txt").getPath(), w.getTxtF_out().getText());
		press(w.getRdbtn_fmt_avs());
		assertEquals(new File(dir, "v.avs").getPath(), w.getTxtF_out().getText());
		press(w.getRdbtn_fmt_keyf());
		assertEquals(video.getPath() + ".txt", w.getTxtF_out().getText());
	}

	@Test
	public void clipboardGetsTheQuotedPath() throws Exception {
		open();
		press("パスをクリップボードへ", lgd);
		Object copied = Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		assertEquals("\"" + lgd.getPath() + "\"", copied);
	}

	@Test
	public void previewShowsTheBatchOrListsWhatIsMissing() throws Exception {
		chooseAll();
		String bat = preview();
		// The batch uses CRLF line ends, and each path is set in a quoted set command.
		assertTrue(bat, bat.contains("\r\nset \"VIDEO_PATH=" + video + "\"\r\nset \"LOGO_PATH=" + lgd + "\"\r\nset \"PRM_PATH=" + lgd + ".autoTune.param\"\r\n"));
		assertTrue(bat, bat.contains("-prm \"%PRM_PATH%\" -out \"%OUTPUT_PATH%\" -outFmt keyF "));
		// Updating the preview also saves the settings to the latest profile.
		assertTrue(read(LATEST).contains("-video\n" + video + "\n"));

		// A field holding only a space counts as unset, like the empty parameter field; the
		// message lists each missing item in window order.
		for (JTextField f : new JTextField[] { w.getTxtF_avs2x(), w.getTxtF_avsPlg(), w.getTxtF_inputVideo(), w.getTxtF_lgd(), w.getTxtF_out() })
			f.setText(" ");
		field(PRM).setText("");
		assertEquals("・avs2yuvが未指定です\n・Avisynthの入力プラグインが未指定です\n・動画ファイルが未指定です\n"
				+ "・ロゴデータ(*.lgd)が未指定です\n・ロゴ検出パラメータ(*.param)が未指定です\n・CMカット結果の保存先が未指定です\n",
				press("プレビューを更新"));
		// After the error the preview keeps its earlier text.
		assertEquals(bat, w.gettxtA_batView().getText());
	}

	@Test
	public void saveProfileWritesEachSetting() throws Exception {
		chooseAll();
		w.getChkb_strict().setSelected(true);
		w.getTxtF_addOpt().setText("-x 1");
		File profile = new File(dir, "my.profile");
		press("現在の設定を書き出し", profile);
		// The proposed profile name is the logo file's base name plus .profile.
		assertEquals("station.profile", offered.get(0));
		String saved = read(profile);
		for (String pair : new String[] { "-guiVer\n1.07", "-mode_tune\ndisable", "-mode_cmcut\nenable", "-strict\nenable", "-noSSE\ndisable",
				"-dtcThd\n0.75", "-avs2x\n" + avs2x, "-video\n" + video, "-lgd\n" + lgd, "-prm\n" + lgd + ".autoTune.param",
				"-fmt_keyf\nenable", "-out\n" + video + ".txt", "-addOpt\n-x 1", "-GUI_consoleWait\nenable" })
			assertTrue(pair, saved.contains(pair + "\n"));
		// Saving also writes the same text to the latest profile.
		assertEquals(saved, read(LATEST));
	}

	@Test
	public void loadProfileOverwritesTheSettings() throws Exception {
		chooseAll();
		File profile = new File(dir, "tune.profile");
		File other = new File(dir, "other.ts");
		write(profile, "-mode_tune\nenable\n-mode_cmcut\ndisable\n-video\n" + other + "\n-fmt_avs\nenable\n-dtcThdAbs\n900\n");
		press("設定を読み込み", profile);
		assertTrue(w.getRdbtn_mode_tune().isSelected());
		assertEquals(other.getPath(), w.getTxtF_inputVideo().getText());
		// Keys absent from the loaded profile leave their fields as they were.
		assertEquals(lgd.getPath(), w.getTxtF_lgd().getText());
		assertTrue(w.getRdbtn_fmt_avs().isSelected());
		assertEquals("900", w.getTxtF_dtcAbs().getText());
		assertTrue(w.getBtn_aTune_path().isEnabled());
		assertFalse(w.getBtn_out_path().isEnabled());
		assertTrue(read(LATEST).contains("-video\n" + other + "\n"));
		// a file too long to be a profile is not loaded, and the program goes on
		write(profile, new String(new char[600]).replace("\0", "-mode_cmcut\nenable\n"));
		press("設定を読み込み", profile);
		assertTrue(w.getRdbtn_mode_tune().isSelected());
	}

	@Test
	public void writeBatSavesThePreview() throws Exception {
		chooseAll();
		File bat = new File(dir, "cut.bat");
		press("BATを書きだし", bat);
		// The proposed batch name is the video file name plus _cmCut.bat in cut mode or
		// _autoTune.bat in tune mode.
		assertEquals("v.ts_cmCut.bat", offered.get(0));
		assertEquals(w.gettxtA_batView().getText(), read(bat));
		press(w.getRdbtn_mode_tune());
		choose(ATUNE, new File(dir, "v.keyframe.txt"));
		press("BATを書きだし", bat);
		assertEquals("v.ts_autoTune.bat", offered.get(0));
	}

	@Test
	public void runHandsTheArgumentsToLogoGuillo() throws Exception {
		chooseAll();
		// The button label has an ideographic space on each side.
		press("\u3000実行\u3000");
		assertEquals(w.gettxtA_batView().getText(), read(TEMP_BAT));
		// The expected log holds each argument the program received on its own line, in this
		// order.
		String expected = "-video\n" + video + "\n-lgd\n" + lgd + "\n-avs2x\n" + avs2x + "\n-avsPlg\n" + avsPlg
				+ "\n-prm\n" + lgd + ".autoTune.param\n-out\n" + video + ".txt\n-outFmt\nkeyF\n";
		long end = System.currentTimeMillis() + 10000;
		// The run finishes asynchronously, so this polls for up to 10 seconds; the final
		// assertEquals then shows any difference.
		while (!(TEMP_LOG.exists() && read(TEMP_LOG).equals(expected)) && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertEquals(expected, read(TEMP_LOG));
	}

	@Test
	public void tuneModeBatch() throws Exception {
		chooseAll();
		press(w.getRdbtn_mode_tune());
		choose(ATUNE, new File(dir, "v.keyframe.txt"));
		w.getChkb_dtcFuncB().setSelected(true);
		w.getChkb_noSse().setSelected(true);
		String bat = preview();
		assertTrue(bat, bat.contains("-autoTune \"%TUNELIST_PATH%\" -dtcFuncB -disSSE3 "));
		// Tune mode leaves out the parameter file, its variable and the output format.
		assertFalse(bat, bat.contains("-prm") || bat.contains("PRM_PATH") || bat.contains("-outFmt"));
	}

	@Test
	public void cutModeOptions() throws Exception {
		chooseAll();
		w.getChkb_dtc().setSelected(true);
		w.getChkb_dtcAbs().setSelected(true);
		w.getchkb_scnChg().setSelected(true);
		w.getChkb_disASCD().setSelected(true);
		w.getChkB_enEndCardDtc().setSelected(false);
		w.getChkb_noSse().setSelected(true);
		w.getchkb_consoleWait().setSelected(false);
		String bat = preview();
		// Absolute threshold mode writes -dtcThdAbs with 1400 instead of -dtcThd, and the
		// unchecked end card box adds -disEndCardDtc.
		assertTrue(bat, bat.contains("-outFmt keyF -dtcThdAbs 1400 -disScnChgDtc -disEndCardDtc -disSSE3 "));
		assertFalse(bat, bat.contains("-dtcThd ") || bat.contains("-disASCD") || bat.contains("pause"));
		w.getchkb_consoleWait().setSelected(true);
		// Console wait adds pause before the final exit line.
		assertTrue(preview().endsWith("endlocal\r\npause\r\nexit\r\n"));
	}

	@Test
	public void extensionsIgnoreDotsInFolderNames() throws Exception {
		open();
		// Everything from the first dot of the last name is cut, while dots in folder names are
		// kept.
		assertEquals("/a.b/c.d/v", w.cutExtension("/a.b/c.d/v.ts.txt"));
		assertEquals("/a.b/v", w.cutExtension("/a.b/v"));
		assertEquals(".ts.txt", w.getExtension("/a.b/v.ts.txt"));
		assertEquals("", w.getExtension("/a.b/v"));
	}

	@Test
	public void txtReadPassesOverCommentLines() throws Exception {
		File f = new File(dir, "c.txt");
		write(f, "#note\n-video\n# another\n v.ts \n");
		// The array has 10 slots; lines starting with # are skipped, the rest are trimmed, and
		// unused slots stay null.
		String[] lines = lggf001.txtRead(f.getPath(), 10);
		assertEquals("-video", lines[0]);
		assertEquals("v.ts", lines[1]);
		assertNull(lines[2]);
	}
}
