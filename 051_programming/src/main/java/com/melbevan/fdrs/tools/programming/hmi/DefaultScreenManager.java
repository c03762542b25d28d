/*
 * Opens the tool's HMI screens through the complex tool application and, for the module selection
 * and optimized path screens, falls back to a choice dialog when opening or waiting on the screen
 * throws. One shared instance is used, and initialize must hand it the app services before any
 * screen method runs, because every openScreen call goes through that field. Selection screens
 * receive caller lists as inbound and outbound arguments and then block in
 * runLatchParallelExecutor, while the fallbacks write the user's pick straight into the output
 * wrapper or return variable. The start and progress screens return a reference without waiting
 * and wrap failures in FdrsRuntimeException, as does the update path chooser, which only ever
 * shows a dialog.
 */
package com.melbevan.fdrs.tools.programming.hmi;

import com.melbevan.etis.runtime.apps.otx.utils.types.GuardedValue;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.BooleanLiteral;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.BooleanVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.IntegerVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.ListWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.MapVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.MapWrapper;
import com.melbevan.etis.runtime.apps.otx.utils.types.core.StringVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.datatype.Structure;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.Screen;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenReference;
import com.melbevan.etis.runtime.apps.otx.utils.types.hmi.ScreenVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.runtime.ReturnValueTypeVariable;
import com.melbevan.etis.runtime.apps.otx.utils.types.runtime.TextCategory;
import com.melbevan.etis.runtime.apps.otx.utils.types.runtime.TextItem;
import com.melbevan.etis.runtime.apps.otx.utils.types.runtime.TextType;
import com.melbevan.etis.runtime.services.ui.UIPlugin;
import com.melbevan.etis.runtime.services.ui.dialog.MessageType;
import com.melbevan.etis.runtime.services.ui.screens.arguments.Argument;
import com.melbevan.etis.runtime.services.ui.screens.arguments.InboundArgument;
import com.melbevan.etis.runtime.services.ui.screens.arguments.OutboundArgument;
import com.melbevan.etis.runtime.services.ui.screens.arguments.StaticArgument;
import com.melbevan.fdrs.tools.programming.ScreenManager;
import com.melbevan.fdt.application.core.app.base.BaseAppServices;
import com.melbevan.fdt.application.core.utils.LatchParallelExecutor;
import com.melbevan.otx.command.exception.FdrsRuntimeException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link ScreenManager} that uses OTX APIs to open a screen. If some
 * screens cannot be opened then a mock screen is shown using a choice dialog.
 */
public final class DefaultScreenManager implements ScreenManager {

  private static final Logger LOG = LoggerFactory.getLogger(DefaultScreenManager.class);
  /**
   * Created eagerly when the class loads; the private constructor means getDefault is the only way
   * to reach it.
   */
  private static final DefaultScreenManager INSTANCE = new DefaultScreenManager();
  /**
   * Stays null until initialize is called. Before that, the start and progress screens fail with
   * FdrsRuntimeException, and the selection and path screens fall straight to their mock dialogs.
   */
  private BaseAppServices appServices;

  /**
   * Map key read on every input node by the SN mismatch fallback; its value is compared with true
   * to decide which acronyms get marked.
   */
  private static final String SNMISMATCH_FIELD = "snMismatch";

  private DefaultScreenManager() {
  }

  /**
   * Returns the shared instance.
   *
   * @return an instance of {@link DefaultScreenManager}
   */
  public static DefaultScreenManager getDefault() {
    return INSTANCE;
  }

  /**
   * Replaces any services stored earlier, so the most recent call decides which application opens
   * screens for every caller of the shared instance.
   */
  public void initialize(BaseAppServices appServices) {
    this.appServices = appServices;
  }

  @Override
  public ScreenReference showStartScreen() {
    try {
      // Two text items, a normal paragraph followed by a notice list item, are handed to the
      // Introduction screen as one static argument.
      ListVariable<TextItem> textItems = new ListVariable<>(TextItem.class);
      textItems
          .listAppendItems(new TextItem("This is the pre-orchestrator.", TextCategory.PARA,
              TextType.NORMAL, false, false));
      textItems
          .listAppendItems(new TextItem("PREORCHESTRATOR", TextCategory.LISTITEM, TextType.NOTICE,
              false, false));

      ScreenReference screen = new ScreenReference();
      // The opened Screen is stored in the reference and returned at once; this method does not
      // wait for the screen to finish.
      screen.setValue(appServices.getComplexToolApplication()
          .openScreen("Introduction",
              new Argument[] {
                  new StaticArgument("FREE_FORM_TEXT_1", textItems)
              }));
      return screen;
    } catch (Exception e) {
      throw new FdrsRuntimeException("Failed to open start screen", e);
    }
  }

  @Override
  public ScreenReference showProgressBar(IntegerVariable progressValue, StringVariable title) {
    try {
      // The caller's title and progress variable are passed as they are. The reference comes back
      // as soon as openScreen returns, so any later progress updates happen on the caller's side.
      Screen screenInstance = appServices.getComplexToolApplication().openScreen(
          "SimpleProgress",
          new Argument[]{
              new StaticArgument("PROGRESS_TITLE", title),
              new StaticArgument("PROGRESS_MESSAGE",
                  new StringVariable("Please wait, gathering vehicle information")),
              new InboundArgument("PROGRESS_TASK",
                  new StringVariable("Running Network test")),
              new InboundArgument("PROGRESS_VALUE", progressValue),
              new StaticArgument("PROGRESS_ALLOW_CANCEL", new BooleanVariable(false)),
              new StaticArgument("PROGRESS_CONFIRM_ON_COMPLETE", new BooleanLiteral(false)),
              new StaticArgument("SCREEN_LOCATION",
                  new StringVariable("not sure what is this")),
              new StaticArgument("APPLICATION_ID",
                  new StringVariable(this.getClass().getSimpleName()))
          });
      return new ScreenReference(screenInstance);
    } catch (Exception e) {
      throw new FdrsRuntimeException("Failed to open progress screen", e);
    }
  }

  /**
   * Open a screen with list of modules that have SN Mismatch.
   *
   * @param snMismatchNodesInput list of {@link Structure}s. Each node needs an acronym and
   *                             snMismatch field.
   * @param snMismatchNodesOutput list of {@link Structure}s that user selected for update
   */
  @Override
  public void showSnMismatch(ListWrapper<Structure> snMismatchNodesInput,
      ListWrapper<Structure> snMismatchNodesOutput) {
    try {
      ScreenReference screenReference = new ScreenReference();
      // Both wrappers are placed in new ListVariable objects. NODES_INPUT goes in as inbound and
      // NODES_OUTPUT as outbound, which is the screen's slot for the nodes the user picks.
      screenReference
          .setValue(
              appServices.getComplexToolApplication().openScreen(
                  "KrakenSelectPmiModules",
                  new Argument[]{
                      new InboundArgument("NODES_INPUT", new ListVariable(
                          snMismatchNodesInput)),
                      new OutboundArgument("NODES_OUTPUT", new ListVariable(
                          snMismatchNodesOutput))
                  }));
      // Blocks until the executor returns. Any exception from opening or waiting, including an
      // interruption, is caught below and leads to the mock dialog.
      runLatchParallelExecutor(screenReference);
    } catch (Exception e) {
      LOG.error("Failed to open SnMismatch screen", e);
      try {
        LOG.warn("Showing SnMismatch mock screen");
        // Changes the input structures in place, so after the fallback the caller's nodes keep the
        // "(SNMismatch)" suffix. A node with no snMismatch value throws NullPointerException here,
        // which the inner catch wraps.
        snMismatchNodesInput.forEach(nr -> {
          if (nr.getMapValue(SNMISMATCH_FIELD).equals(true)) {
            nr.setMapValue("acronym", nr.getMapValue("acronym") + "(SNMismatch)");
          }
        });
        // Choice indexes line up with input indexes, because the array is built in list order.
        String[] choices = snMismatchNodesInput.stream().map(nr -> nr.getMapValue("acronym"))
            .toArray(String[]::new);
        int userChoice = UIPlugin.getDefault().getDlgService()
            .choiceDialog("SN mismatch detected", "Choose module for update", MessageType.INFO,
                choices);
        // Only the node whose index equals userChoice survives. With three nodes and userChoice 1,
        // the output becomes [node 1]; an index outside 0..2 leaves the output empty, so the
        // fallback selects at most one module.
        snMismatchNodesOutput.clear();
        snMismatchNodesOutput.addAll(
            IntStream.range(0, snMismatchNodesInput.size())
                .filter(Collections.singleton(userChoice)::contains)
                .mapToObj(snMismatchNodesInput::get)
                .collect(Collectors.toList()));
      } catch (Exception e1) {
        throw new FdrsRuntimeException("Failed to open SN mismatch screen", e1);
      }
    }
  }

  @Override
  public ScreenReference showChooseKrakenUpdatePath(Structure updatePaths,
      StringVariable chosenUpdatePath) {
    try {
      // let the user choose the update path in a choice dialog
      String hardcodedDesiredFSV = "9.9.9";
      // Insertion order is kept, so the dialog index of a label matches its position in keySet.
      // Keys are the labels shown to the user, and values are what gets stored.
      Map<String, String> choices = new LinkedHashMap<>();
      choices.put("shortestPath:" + updatePaths.getMapValue("shortestPath").toString(),
          "shortestPath");
      choices.put("latestPath:" + updatePaths.getMapValue("latestPath").toString(),
          "latestPath");
      // For this entry the stored value is the version string itself, not a path name like the
      // other two.
      choices.put("desiredPath:" + hardcodedDesiredFSV, hardcodedDesiredFSV);

      int userChoice = UIPlugin.getDefault().getDlgService()
          .choiceDialog("Kraken update paths", "Choose update path", MessageType.INFO,
              choices.keySet().toArray(new String[0]));
      // Turns the index back into a label and then into a value. For example, choice 0 gives
      // "shortestPath" and choice 2 gives the version string. An index outside 0..2 throws, and
      // the catch wraps it.
      String userChoiceValue = choices.get(choices.keySet().toArray()[userChoice]);
      LOG.info("User chosen update path:{}", userChoiceValue);
      chosenUpdatePath.setValue(userChoiceValue);
      // No screen was opened, so an empty reference is returned; the caller reads the result from
      // chosenUpdatePath instead.
      return new ScreenReference();
    } catch (Exception e) {
      throw new FdrsRuntimeException("Failed to open SN mismatch screen", e);
    }
  }

  /**
   * Open a screen with list of modules that have software update(s).
   *
   * @param modulesWithUpdate list of modules that have software updates
   * @param modulesSelected list of modules that user selected for software update.
   */
  @Override
  public void showSelectModules(ListWrapper<String> modulesWithUpdate,
      ListWrapper<String> modulesSelected) {
    try {
      ScreenReference screenReference = new ScreenReference();
      // Same pattern as the SN mismatch screen, but with plain string lists. MODULES_OUTPUT is the
      // outbound list the screen fills.
      screenReference
          .setValue(
              appServices.getComplexToolApplication().openScreen(
                  "KrakenSelectSuModules",
                  new Argument[]{
                      new InboundArgument("MODULES_INPUT", new ListVariable(modulesWithUpdate)),
                      new OutboundArgument("MODULES_OUTPUT", new ListVariable(modulesSelected))
                  }));
      runLatchParallelExecutor(screenReference);
    } catch (Exception e) {
      LOG.error("Failed to open Select Modules screen", e);
      try {
        LOG.warn("Showing Select Modules mock screen");
        // The module strings themselves serve as dialog labels, in list order, so the chosen index
        // points at the same position in modulesWithUpdate.
        String[] choices = modulesWithUpdate.stream().toArray(String[]::new);
        int userChoice = UIPlugin.getDefault().getDlgService()
            .choiceDialog("Software update", "Choose module for software update", MessageType.INFO,
                choices);
        modulesSelected.clear();
        // At most one module is chosen. An index matching no position leaves modulesSelected
        // empty, because it was cleared just before.
        modulesSelected.addAll(
            IntStream.range(0, modulesWithUpdate.size())
                .filter(Collections.singleton(userChoice)::contains)
                .mapToObj(modulesWithUpdate::get)
                .collect(Collectors.toList()));
      } catch (Exception e1) {
        throw new FdrsRuntimeException("Failed to open Select Modules mock screen", e1);
      }
    }
  }

  /**
   * Open a screen with list of modules and update sequence.
   *
   * @param modulesInput list of modules that partake in software update
   * @param updateSequences map of update sequences to the modules in each sequence
   * @param totalTime total time to update modules
   * @param userAction first button to go back or second button to proceed
   */
  @Override
  public void showSUOptimizedPathScreen(ListWrapper<Structure> modulesInput,
      MapWrapper<Integer, List<String>> updateSequences, IntegerVariable totalTime,
      ReturnValueTypeVariable userAction) {
    try {
      ScreenReference screenReference = new ScreenReference();
      screenReference
          .setValue(
              appServices.getComplexToolApplication().openScreen(
                  "KrakenSuOptimizedPath",
                  new Argument[]{
                      new InboundArgument("MODULES_INPUT", new ListVariable(modulesInput)),
                      new InboundArgument("UPDATE_SEQUENCES", new MapVariable(updateSequences)),
                      new InboundArgument("TOTAL_TIME", totalTime),
                      new OutboundArgument("USER_ACTION", userAction)
                  }));
      runLatchParallelExecutor(screenReference);
    } catch (Exception e) {
      LOG.error("Failed to open Select SU Optimized Path screen", e);
      try {
        String nodeAddressHexField = "nodeAddressHex";
        LOG.warn("Showing SU Optimized Path mock screen");
        // Only modules whose "selected" value is true are named in the dialog title. A missing
        // "selected" value fails when unboxed, and the inner catch wraps it.
        String[] selectedModules = modulesInput.stream()
            .filter(m -> (Boolean) m.getMapValue("selected"))
            .map(m -> (String) m.getMapValue(nodeAddressHexField))
            .toArray(String[]::new);
        // With totalTime 120 and a single sequence 1, the message starts "Total estimated time for
        // update: 120s | Update Sequence 1 -> " followed by that sequence's list as its toString
        // gives it.
        StringBuilder sb = new StringBuilder(1000)
            .append("Total estimated time for update: ")
            .append(totalTime.primitive())
            .append("s | ");
        for (Map.Entry<Integer, List<String>> entry : updateSequences.entrySet()) {
          sb.append("Update Sequence ").append(entry.getKey()).append(" -> ")
              .append(entry.getValue())
              .append(" | ");
        }
        int choice = UIPlugin.getDefault().getDlgService()
            .choiceDialog(
                String.format("Optimized path for modules %s", String.join(" ", selectedModules)),
                sb.toString(),
                MessageType.INFO, new String[] {"Back", "Continue"});
        // Button 0 is Back. Any other return value, including one that is neither button, is
        // recorded as CONTINUE.
        if (choice == 0) {
          userAction.setValue("BACK");
        } else {
          userAction.setValue("CONTINUE");
        }
      } catch (Exception e1) {
        throw new FdrsRuntimeException("Failed to open Select SU Optimized Path mock screen", e1);
      }
    }
  }

  /**
   * Open a screen with list of modules and update sequence.
   *
   * @param modulesInput list of modules that partake in PMI update
   * @param updateSequences map of update sequences to the modules in each sequence
   * @param totalTime total time to update modules
   * @param userAction first button to go back or second button to proceed
   */
  @Override
  public void showPMIOptimizedPathScreen(ListWrapper<Structure> modulesInput,
      MapWrapper<Integer, List<String>> updateSequences, IntegerVariable totalTime,
      ReturnValueTypeVariable userAction) {
    try {
      ScreenReference screenReference = new ScreenReference();
      // Mirrors the SU optimized path method. Only the screen name and the log and exception texts
      // differ, and the fallback builds the same message and the same Back/Continue mapping.
      screenReference
          .setValue(
              appServices.getComplexToolApplication().openScreen(
                  "KrakenPmiOptimizedPath",
                  new Argument[]{
                      new InboundArgument("MODULES_INPUT", new ListVariable(modulesInput)),
                      new InboundArgument("UPDATE_SEQUENCES", new MapVariable(updateSequences)),
                      new InboundArgument("TOTAL_TIME", totalTime),
                      new OutboundArgument("USER_ACTION", userAction)
                  }));
      runLatchParallelExecutor(screenReference);
    } catch (Exception e) {
      LOG.error("Failed to open Select PMI Optimized Path screen", e);
      try {
        String nodeAddressHexField = "nodeAddressHex";
        LOG.warn("Showing Select PMI Optimized Path mock screen");
        String[] selectedModules = modulesInput.stream()
            .filter(m -> (Boolean) m.getMapValue("selected"))
            .map(m -> (String) m.getMapValue(nodeAddressHexField))
            .toArray(String[]::new);
        StringBuilder sb = new StringBuilder(1000)
            .append("Total estimated time for update: ")
            .append(totalTime.primitive())
            .append("s | ");
        for (Map.Entry<Integer, List<String>> entry : updateSequences.entrySet()) {
          sb.append("Update Sequence ").append(entry.getKey()).append(" -> ")
              .append(entry.getValue())
              .append(" | ");
        }
        int choice = UIPlugin.getDefault().getDlgService()
            .choiceDialog(
                String.format("Optimized path for modules %s", String.join(" ", selectedModules)),
                sb.toString(),
                MessageType.INFO, new String[] {"Back", "Continue"});
        // As in the SU variant, only index 0 means BACK; anything else continues.
        if (choice == 0) {
          userAction.setValue("BACK");
        } else {
          userAction.setValue("CONTINUE");
        }
      } catch (Exception e1) {
        throw new FdrsRuntimeException("Failed to open Select PMI Optimized Path mock screen", e1);
      }
    }
  }

  /**
   * Runs the screen through a latch executor built with 1 and then closes it. The varargs are
   * passed through unchanged, and the callers here pass none. Because it declares
   * InterruptedException, an interruption reaches the callers' catch blocks and triggers their
   * mock dialogs.
   */
  public void runLatchParallelExecutor(ScreenVariable screenName, GuardedValue<?>... args)
      throws InterruptedException {
    LatchParallelExecutor runExecutors = new LatchParallelExecutor(1);
    runExecutors.runExecutors(screenName, args);
    // Runs only after runExecutors returns normally; if that call throws, this line is skipped.
    runExecutors.closeExecutors();
  }
}
